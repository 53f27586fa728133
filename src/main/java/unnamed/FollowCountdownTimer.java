package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import dev.brasano.twfollower.earncoin.FollowActivity;

import java.util.Locale;

/**
 * The wait between two follows, started after a rewarded follow or restored when FollowActivity
 * opens: it shows the time left and, when it ends, brings the Follow button back in place of Skip.
 */
public class FollowCountdownTimer extends CountDownTimer {
    public final FollowActivity activity;

    public FollowCountdownTimer(FollowActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds, rounded down: 125400 ms gives 125 s, shown as 02:05. Waits of 100 minutes
        // or more show three minute digits.
        long seconds = millisUntilFinished / 1000;
        activity.tvTimer.setVisibility(View.VISIBLE);
        activity.tvTimer.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        // Following is allowed again only once the wait is over.
        activity.canFollow = true;
        activity.tvTimer.setText("");
        activity.tvTimer.setVisibility(View.GONE);
        // Skip hides and Follow shows, swapping the two buttons back.
        activity.btnSkip.setVisibility(View.GONE);
        activity.btnFollow.setVisibility(View.VISIBLE);
    }
}
