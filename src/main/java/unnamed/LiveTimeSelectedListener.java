package unnamed;

import android.view.View;
import android.widget.AdapterView;

import dev.brasano.twfollower.my_campaign.create_campaign.CreateCampaignActivity;

/**
 * The live time spinner: entry i is (i + 1) * 10 minutes, which becomes the campaign's liveTime;
 * the coin estimate of the live viewers is shown again.
 */
public final class LiveTimeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final CreateCampaignActivity activity;

    public LiveTimeSelectedListener(CreateCampaignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 gives "10" and position 5 gives "60"; liveTime holds the minutes as a string.
        activity.campaignResult.liveTime = String.valueOf((position + 1) * 10);
        // Shown again because the estimate depends on the selected live time.
        LiveViewerValueTextWatcher.showEstimate(activity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
