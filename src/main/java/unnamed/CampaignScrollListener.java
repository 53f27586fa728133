package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Pages the live campaign list: near the end of the list, the next 20 campaigns after the
 * fragment's cursor are requested.
 */
public class CampaignScrollListener extends EndlessScrollListener {

    public final LiveCampaignFragment fragment;

    public CampaignScrollListener(LiveCampaignFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);

        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The progress shows before the request starts.
        fragment.loadMoreProgress.setVisibility(View.VISIBLE);
        // lastCampaignId is read when this is called and left unchanged here.
        fragment.loadCampaigns(fragment.lastCampaignId);
    }

}
