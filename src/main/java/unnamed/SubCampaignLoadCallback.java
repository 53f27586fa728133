/*
 * Handles the answer to a page request of the follow tab. The adapter holds two lists: campaigns,
 * with data only, and items, which also holds the ad placeholders. On an error the lists are left
 * as they are, and a toast is shown only if the fragment is still attached.
 */
package unnamed;

import android.view.View;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.base_model.CampaignResult;
import dev.brasano.twfollower.earncoin.view.SubApdapter;
import dev.brasano.twfollower.network.response.ListCampaignResponse;

import java.util.List;

/**
 * Appends a page of follow campaigns to the follow tab (an ad slot before every campaign whose
 * index ends in 2) and moves its cursor; both loading indicators stop either way.
 */
public class SubCampaignLoadCallback implements CampaignCallback<ListCampaignResponse> {
    public final FollowCampaignFragment fragment;

    public SubCampaignLoadCallback(FollowCampaignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ListCampaignResponse response) {
        SubApdapter adapter = fragment.adapter;
        if (response.campaigns != null) {
            List<CampaignResult> results = AppUtils.toCampaignResults(response.campaigns);
            // Starts at the old campaign count, so ad slots follow the campaign's position across
            // all pages. With 10 loaded and 5 new, indices 10 to 14 are walked; 12 gets a
            // placeholder first, so items grows by 6.
            int index = adapter.campaigns.size();
            adapter.campaigns.addAll(results);
            int insertStart = adapter.items.size();
            for (; index < adapter.campaigns.size(); index++) {
                if (index % 10 == 2) {
                    adapter.items.add(new AdPlaceholderItem());
                }
                adapter.items.add(adapter.campaigns.get(index));
            }
            adapter.notifyItemRangeInserted(insertStart, adapter.items.size() - insertStart);
        }
        fragment.loadMoreProgress.setVisibility(View.GONE);
        fragment.refreshLayout.setRefreshing(false);
        // Stored even when campaigns is null; the next loadMore continues from this cursor.
        fragment.lastCampaignId = response.lastCampaignId;
    }

    @Override
    public void onError(String message, int code) {
        fragment.loadMoreProgress.setVisibility(View.GONE);
        fragment.refreshLayout.setRefreshing(false);
        // getString throws on a fragment that is not attached to its activity, so the toast is
        // skipped then.
        if (fragment.isAdded()) {
            fragment.showToast(fragment.getString(R.string.string_load_campaign_error));
        }
    }
}
