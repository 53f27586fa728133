package unnamed;

import android.widget.Toast;

import dev.brasano.twfollower.earncoin.ViewLiveActivity;
import dev.brasano.twfollower.network.response.BaseResponse;

/**
 * The server's answer to submitQuick: the watch of this campaign is recorded, so it starts now, and
 * a later tap on the same campaign starts watching without asking again.
 */
public class WatchCallback implements CampaignCallback<BaseResponse> {
    public final ViewLiveActivity activity;

    public WatchCallback(ViewLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        activity.hideProgress();
        // Stored only on success, so after an error the next tap submits the campaign again.
        activity.loadedCampaignId = activity.campaignInfo.getCampagnId();
        // The campaign id is recorded before watching starts.
        activity.startWatching();
    }

    @Override
    public void onError(String message, int code) {
        activity.hideProgress();
        Toast.makeText(activity.context, message, Toast.LENGTH_LONG).show();
    }
}
