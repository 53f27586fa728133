/*
 * Picks the special offer out of the coin packages the server returns and fills RewardActivity's
 * offer panel. The first package with a non-empty remainingSeconds becomes activity.rewardData.
 * Its bonus over the usual coins is stored in TwApplication.specialCoinAmount and shown, and a
 * SpecialOfferCountDownTimer is started and kept on the activity. With no such package, or on
 * error, the panel is hidden.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.RewardActivity;
import dev.brasano.twfollower.TwApplication;

/**
 * The coin packages for the special-offer screen: the first package with a countdown is the
 * offer, shown with its coins, the struck-through usual coins and the running countdown.
 */
public class RewardSettingsCallback implements CampaignCallback<CoinPackageResponse> {
    public final RewardActivity activity;

    public RewardSettingsCallback(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CoinPackageResponse response) {
        if (response.packages != null) {
            for (int i = 0; i < response.packages.size(); i++) {
                if (response.packages.get(i).remainingSeconds != null && response.packages.get(i).remainingSeconds.length() > 0) {
                    activity.rewardData = response.packages.get(i);
                    break;
                }
            }
        }
        if (activity.rewardData == null) {
            activity.specialInfoLayout.setVisibility(View.GONE);
            return;
        }
        activity.specialInfoLayout.setVisibility(View.VISIBLE);
        // Example: specialCoin "1500" and totalCoin "1000" give "500", shown as "+ 500". Both
        // values must parse as integers, or this line throws.
        TwApplication.specialCoinAmount = "" + (Integer.parseInt(activity.rewardData.specialCoin) - Integer.parseInt(activity.rewardData.totalCoin));
        ((TextView) activity.findViewById(R.id.tvCoin)).setText("+ " + TwApplication.specialCoinAmount);
        activity.specialCoinText.setText(activity.rewardData.specialCoin + " coins");
        activity.originCoinText.setText(activity.rewardData.totalCoin + " coins");
        activity.originCoinText.setPaintFlags(activity.originCoinText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // remainingSeconds is a whole number of seconds.
        int seconds = Integer.parseInt(activity.rewardData.remainingSeconds);
        // Seconds become milliseconds with a one-second tick: 90 seconds gives 90000 ms.
        activity.countDownTimer = new SpecialOfferCountDownTimer(activity, 1000L * seconds, 1000L);
        activity.countDownTimer.start();
    }

    @Override
    public void onError(String message, int code) {
        activity.specialInfoLayout.setVisibility(View.GONE);
        activity.showToast(message);
    }
}
