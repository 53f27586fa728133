package unnamed;

import android.content.Intent;
import android.widget.Toast;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.base_model.CampaignResult;
import dev.brasano.twfollower.earncoin.FollowActivity;
import dev.brasano.twfollower.network.response.ListCampaignResponse;

/**
 * The answer to FollowActivity's request for the next campaign: the next campaign opens in a new
 * FollowActivity that takes the place of this one. With none left, a message says so.
 */
public class FollowCallback implements CampaignCallback<ListCampaignResponse> {
    public final FollowActivity activity;

    public FollowCallback(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListCampaignResponse response) {
        // The progress hides first on both outcomes, so it never stays up after an answer.
        activity.hideProgress();
        // A null list and an empty one both mean no campaign is left.
        if (response.campaigns == null || response.campaigns.isEmpty()) {
            Toast.makeText(activity.activityContext, R.string.no_more_follow_campaign, Toast.LENGTH_LONG).show();
            return;
        }
        // Only the first campaign of the answer is used; any others are dropped.
        CampaignResult next = AppUtils.toCampaignResults(response.campaigns).get(0);
        Intent intent = new Intent(activity, FollowActivity.class);
        intent.putExtra("campaignInfo", next);
        // orderBy is carried over so the next screen asks for campaigns in the same order.
        intent.putExtra("orderBy", activity.orderBy);
        // Finished first, so that the single-task screen opens anew rather than in this one.
        activity.finish();
        activity.startActivity(intent);
    }

    @Override
    public void onError(String message, int code) {
        // The server's message is shown as given; the code is not used.
        activity.hideProgress();
        Toast.makeText(activity.activityContext, message, Toast.LENGTH_LONG).show();
    }
}
