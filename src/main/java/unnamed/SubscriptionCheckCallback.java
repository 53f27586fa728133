package unnamed;

import android.view.View;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.FollowActivity;

/**
 * Decides FollowActivity's Follow button from whether the user's channel already follows the
 * campaign's channel: hidden if it does, shown otherwise (unless a wait is running).
 */
public class SubscriptionCheckCallback implements TwitchApiCallback {
    public final FollowActivity activity;

    public SubscriptionCheckCallback(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SubscriptionResponse response) {
        SubscriptionCheckResult result = (SubscriptionCheckResult) response;
        if (result.count > 0) {
            // INVISIBLE keeps the button's space, so the layout does not shift.
            activity.btnFollow.setVisibility(View.INVISIBLE);
            activity.showToast(activity.getString(R.string.channel_subed));
        } else if (activity.canFollow) {
            activity.btnFollow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String message, int code) {
        // A failed check does not block following: the button shows just as when the channel is
        // not followed.
        if (activity.canFollow) {
            activity.btnFollow.setVisibility(View.VISIBLE);
        }
    }
}
