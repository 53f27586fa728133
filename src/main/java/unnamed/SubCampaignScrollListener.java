package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Asks the follow tab for its next page when the list is scrolled near its end.
 */
public class SubCampaignScrollListener extends EndlessScrollListener {
    public final FollowCampaignFragment fragment;

    public SubCampaignScrollListener(FollowCampaignFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // page and totalItemsCount go unused here; loadMore alone decides what is fetched.
        fragment.loadMore();
    }
}
