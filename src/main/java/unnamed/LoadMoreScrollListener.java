package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import dev.brasano.twfollower.my_campaign.detail.CampaignDetailActivity;

/**
 * Pages the viewers of CampaignDetailActivity: near the end of the list the next 10 are asked for,
 * unless the cursor is "-1" (before the first page arrives, and after the last).
 */
public class LoadMoreScrollListener extends EndlessScrollListener {
    public final CampaignDetailActivity activity;

    public LoadMoreScrollListener(CampaignDetailActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Checked first so no request goes out when there is nothing to fetch.
        if (activity.lastViewerId.equalsIgnoreCase("-1")) {
            return;
        }
        // Set before the call, so it is already true while loadViewers runs.
        activity.isLoadingMore = true;
        // Asks for 10 viewers, with lastViewerId as the cursor.
        activity.loadViewers(activity.campaignInfo.getCampagnId(), "10", activity.lastViewerId);
    }
}
