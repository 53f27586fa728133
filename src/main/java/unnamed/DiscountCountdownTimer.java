/*
 * Counts down a discount period for a FollowCampaignFragment. Each tick writes the remaining time
 * into the fragment's countdown text, and the finish hides the countdown container and shows a
 * toast.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import java.util.Date;
import java.util.TimeZone;

public class DiscountCountdownTimer extends CountDownTimer {
    public final FollowCampaignFragment owner;

    public DiscountCountdownTimer(FollowCampaignFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Date date = new Date(millisUntilFinished);
        // In UTC the remaining milliseconds read as a plain duration: with an HH:mm:ss pattern,
        // 90,000 ms shows as 00:01:30, not shifted by the device offset.
        this.owner.countdownFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.owner.countdownText.setText(this.owner.countdownFormat.format(date));
    }

    @Override
    public void onFinish() {
        this.owner.countdownContainer.setVisibility(View.GONE);
        Toast.makeText(this.owner.getContext(), "Discount period has ended", Toast.LENGTH_LONG).show();
    }
}
