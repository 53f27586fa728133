package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import dev.brasano.twfollower.RewardActivity;
import dev.brasano.twfollower.point.PurchaseCoinFragment;

import java.util.Date;
import java.util.TimeZone;

/**
 * Counts the special offer down as HH:mm:ss on the buy-coin tab or on the special-offer screen,
 * and hides the offer box when the time is up.
 */
public class SpecialOfferCountDownTimer extends CountDownTimer {
    /**
     * One of fragment and activity is null; the constructor used decides which screen is updated.
     */
    public final PurchaseCoinFragment fragment;
    public final RewardActivity activity;

    public SpecialOfferCountDownTimer(PurchaseCoinFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.activity = null;
    }

    public SpecialOfferCountDownTimer(RewardActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The remaining time is formatted as an instant after the epoch, in UTC so that the
        // device's zone offset stays out of the hours: 90000 ms shows as 00:01:30.
        Date date = new Date(millisUntilFinished);
        if (fragment != null) {
            // The zone is set on every tick, so the formatter is in UTC whatever zone it held
            // before. Days are not shown, so 24 hours or more wraps: 25 hours shows 01:00:00.
            fragment.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            fragment.tvCountdown.setText(fragment.timeFormat.format(date));
        } else {
            activity.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            activity.countdownText.setText(activity.timeFormat.format(date));
        }
    }

    @Override
    public void onFinish() {
        if (fragment != null) {
            // When time is up only the box is hidden.
            fragment.rlSpecialInfo.setVisibility(View.GONE);
        } else {
            activity.specialInfoLayout.setVisibility(View.GONE);
        }
    }
}
