package unnamed;

import android.graphics.Paint;
import android.view.View;

import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.network.response.BaseResponse;

public class CoinInfoCallback implements CampaignCallback {
    public final FollowCampaignFragment activity;

    public CoinInfoCallback(FollowCampaignFragment fragment) {
        activity = fragment;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        CoinPackageResponse coinInfoResponse = (CoinPackageResponse) baseResponse;
        if (coinInfoResponse != null) {
            if (coinInfoResponse.packages != null && coinInfoResponse.packages.size() > 0) {
                // The first item with a non-empty remainingSeconds value wins; later ones are ignored.
                boolean chk = false;
                for (int i = 0; i < coinInfoResponse.packages.size(); i++) {
                    if (coinInfoResponse.packages.get(i).remainingSeconds != null && coinInfoResponse.packages.get(i).remainingSeconds.length() > 0) {
                        chk = true;
                        activity.discountItem = coinInfoResponse.packages.get(i);
                        break;
                    }
                }
                if (chk) {
                    activity.discountContainer.setVisibility(View.VISIBLE);
                    // The special-offer screen shows the offer's extra coins.
                    TwApplication.specialCoinAmount = "" + (Integer.parseInt(activity.discountItem.specialCoin) - Integer.parseInt(activity.discountItem.totalCoin));

                    activity.priceText.setText(activity.discountItem.specialCoin + " coins");
                    activity.originalPriceText.setText(activity.discountItem.totalCoin + " coins");
                    // ORs in the strike-through flag so the other paint flags stay set.
                    activity.originalPriceText.setPaintFlags(activity.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // remainingSeconds must be a decimal integer, or Integer.parseInt throws
                    // NumberFormatException. For example, "90" gives a 90000 ms countdown with
                    // 1000 ms ticks.
                    int time = Integer.parseInt(activity.discountItem.remainingSeconds);
                    activity.countdownTimer = new DiscountCountdownTimer(activity, (long) time * 1000, 1000L);
                    activity.countdownTimer.start();
                } else {
                    // A null response, an empty list, or no item with remainingSeconds all hide the
                    // discount.
                    activity.discountContainer.setVisibility(View.GONE);
                }
            } else {
                activity.discountContainer.setVisibility(View.GONE);
            }
        } else {
            activity.discountContainer.setVisibility(View.GONE);
        }
    }


    @Override
    public void onError(String error, int code) {
        activity.discountContainer.setVisibility(View.GONE);
    }
}
