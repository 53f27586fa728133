package unnamed;

import android.content.Intent;
import android.view.View;

import dev.brasano.twfollower.android_service.ResumeApplicationServiceForLive;
import dev.brasano.twfollower.earncoin.ViewLiveActivity;

/**
 * A tap on the overlay once the countdown is over: stores the end of the watch, goes back to the
 * ViewLiveActivity that started it and stops the overlay. Before the end the tap does nothing.
 */
public class LiveContainerClickListener implements View.OnClickListener {
    public final ResumeApplicationServiceForLive service;

    public LiveContainerClickListener(ResumeApplicationServiceForLive service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        // isShowing is set by LiveCountDownTimer.onFinish, so taps during the countdown are
        // ignored.
        if (service.isShowing) {
            AppUtils2.putPref("endTime", System.currentTimeMillis() + "");
            Intent intent = new Intent(service, ViewLiveActivity.class);
            intent.putExtra("campaignInfo", service.campaignInfo);
            intent.putExtra("orderBy", service.orderBy);
            intent.putExtra("isSubscribe", true);
            // NEW_TASK is required to start an activity from a service. CLEAR_TOP with SINGLE_TOP
            // returns to the existing ViewLiveActivity instead of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            service.startActivity(intent);
            // The overlay stops only after the return to the activity has been requested.
            service.stopSelf();
        }
    }
}
