package unnamed;

import android.view.View;

import dev.brasano.twfollower.android_service.ResumeApplicationServiceForSub;

/**
 * A tap on the follow overlay's countdown swaps it for the back-to-app bar, so the channel page
 * can be used; the bar returns to the app once the countdown is over.
 */
public class SubContainerClickListener implements View.OnClickListener {
    public final ResumeApplicationServiceForSub service;

    public SubContainerClickListener(ResumeApplicationServiceForSub service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        // This is the same call SubCountDownTimer's onFinish makes when no bar is up yet.
        service.showBackGuide();
    }
}
