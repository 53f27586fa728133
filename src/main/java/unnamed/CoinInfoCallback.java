package unnamed;

import android.graphics.Paint;
import android.view.View;

import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.network.response.BaseResponse;

public class CoinInfoCallback implements CampaignCallback {
    public final FollowCampaignFragment fragment;

    public CoinInfoCallback(FollowCampaignFragment fragment) {
        this.fragment = fragment;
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
                        fragment.discountItem = coinInfoResponse.packages.get(i);
                        break;
                    }
                }
                if (chk) {
                    fragment.discountContainer.setVisibility(View.VISIBLE);
                    // The special-offer screen shows the offer's extra coins.
                    TwApplication.specialCoinAmount = "" + (Integer.parseInt(fragment.discountItem.specialCoin) - Integer.parseInt(fragment.discountItem.totalCoin));

                    fragment.priceText.setText(fragment.discountItem.specialCoin + " coins");
                    fragment.originalPriceText.setText(fragment.discountItem.totalCoin + " coins");
                    // ORs in the strike-through flag so the other paint flags stay set.
                    fragment.originalPriceText.setPaintFlags(fragment.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // remainingSeconds must be a decimal integer, or Integer.parseInt throws
                    // NumberFormatException. For example, "90" gives a 90000 ms countdown with
                    // 1000 ms ticks.
                    int time = Integer.parseInt(fragment.discountItem.remainingSeconds);
                    fragment.countdownTimer = new DiscountCountdownTimer(fragment, (long) time * 1000, 1000L);
                    fragment.countdownTimer.start();
                } else {
                    // A null response, an empty list, or no item with remainingSeconds all hide the
                    // discount.
                    fragment.discountContainer.setVisibility(View.GONE);
                }
            } else {
                fragment.discountContainer.setVisibility(View.GONE);
            }
        } else {
            fragment.discountContainer.setVisibility(View.GONE);
        }
    }


    @Override
    public void onError(String error, int code) {
        fragment.discountContainer.setVisibility(View.GONE);
    }
}
