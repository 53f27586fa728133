/*
 * Handles a tap on the overlay shown by the resume service for subscribe tasks. When the check
 * passes, it opens the follow screen in subscribe mode, carrying the service's campaign info and
 * sort order. It then records an end time and stops the service.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.android_service.ResumeApplicationServiceForSub;
import dev.brasano.twfollower.earncoin.FollowActivity;

public final class ResumeSubscribeClickListener implements View.OnClickListener {
    public final ResumeApplicationServiceForSub service;

    public ResumeSubscribeClickListener(ResumeApplicationServiceForSub resumeApplicationServiceForSub) {
        this.service = resumeApplicationServiceForSub;
    }

    @Override
    public final void onClick(View view) {
        ResumeApplicationServiceForSub resumeApplicationServiceForSub = this.service;
        // Either condition is enough; otherwise the tap does nothing. lastRewardCoins must not be
        // null here.
        if (resumeApplicationServiceForSub.isShowing || TwApplication.lastRewardCoins.equals("1")) {
            Intent intent = new Intent(resumeApplicationServiceForSub, FollowActivity.class);
            intent.putExtra("campaignInfo", resumeApplicationServiceForSub.campaignInfo);
            intent.putExtra("orderBy", resumeApplicationServiceForSub.orderBy);
            intent.putExtra("isSubscribe", true);
            // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a service context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            resumeApplicationServiceForSub.startActivity(intent);
            // Saved as a string of epoch milliseconds.
            AppUtils2.putPref("endTime", System.currentTimeMillis() + "");
            // The service stops only after handing off to the activity, so its state is read
            // before it ends.
            resumeApplicationServiceForSub.stopSelf();
        }
    }
}
