package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Pages the video campaign list: near the end of the list, the next 20 campaigns after the
 * fragment's cursor are requested.
 */
public class InfiniteScrollListener extends EndlessScrollListener {

    public final CampaignListFragment fragment;

    public InfiniteScrollListener(CampaignListFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);

        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The page number is not used: the request always starts at the fragment's cursor, with
        // the progress shown first.
        fragment.loadMoreProgress.setVisibility(View.VISIBLE);
        fragment.requestCampaigns(fragment.lastCampaignId);
    }

}
