package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.android_service.ResumeApplicationService;

/**
 * Counts the seconds of the video watch down on the overlay. At the end, a tap on the overlay
 * goes back to the app.
 */
public class ResumeCountDownTimer extends CountDownTimer {
    public final ResumeApplicationService service;

    public ResumeCountDownTimer(ResumeApplicationService service, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.service = service;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 9999 ms left shows 9 and the last second shows
        // 0.
        service.countTextView.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // This is what lets ResumeContainerClickListener act on a tap.
        service.isShowing = true;
        // Set here because the last tick may come before the timer reaches 0.
        service.countTextView.setText("0");
        TextView waitInfo = service.countDownLayout.findViewById(R.id.tvWait);
        waitInfo.setText(R.string.back_app_guide);
    }
}
