package unnamed;

import android.os.CountDownTimer;

import dev.brasano.twfollower.android_service.ResumeApplicationServiceForSub;

/**
 * The countdown of the follow overlay: it shows the seconds left and, when they are over, lets the
 * back-to-app bar return to the app, putting the bar up if it is not there yet.
 */
public class SubCountDownTimer extends CountDownTimer {
    public final ResumeApplicationServiceForSub service;

    public SubCountDownTimer(ResumeApplicationServiceForSub service, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.service = service;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Shows whole seconds, rounded down: 4999 ms shows 4.
        service.countTextView.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // This is set before the bar check, so a bar that is already up also returns to the app
        // from now on.
        service.isShowing = true;
        if (service.backWidget == null) {
            service.showBackGuide();
        }
    }
}
