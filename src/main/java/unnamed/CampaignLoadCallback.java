/*
 * Handles the answer to a live-campaign page request for LiveCampaignFragment. On success it
 * appends the new campaigns to the adapter, puts placeholder rows between them, notifies the
 * inserted range, hides both progress indicators and stores the next page cursor; on error it
 * hides the indicators and shows a toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.base_model.CampaignResult;
import dev.brasano.twfollower.earncoin.view.LiveAdapter;
import dev.brasano.twfollower.network.response.ListCampaignResponse;

import java.util.ArrayList;
import java.util.List;

public class CampaignLoadCallback implements CampaignCallback<ListCampaignResponse> {

    public final LiveCampaignFragment fragment;

    public CampaignLoadCallback(LiveCampaignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String error, int errorCode) {
        fragment.loadMoreProgress.setVisibility(View.GONE);
        fragment.swipeRefresh.setRefreshing(false);

        Toast.makeText(fragment.getContext(), fragment.getString(R.string.string_load_campaign_error), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(ListCampaignResponse response) {
        LiveAdapter adapter = fragment.adapter;
        List<CampaignResult> results = AppUtils.toCampaignResults(response.campaigns);
        // Both lists are created here if the adapter holds none yet, so the first page can be
        // appended like any other.
        if (adapter.campaigns == null) {
            adapter.campaigns = new ArrayList<>();
        }
        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        // index starts at the old campaign count so only the new campaigns are walked; items can
        // be longer than campaigns because of placeholder rows.
        int index = adapter.campaigns.size();
        adapter.campaigns.addAll(results);
        int insertStart = adapter.items.size();
        // index counts campaigns across all pages, so with pages of 20 the placeholders come
        // before campaigns 2 and 12 in the first page and 22 and 32 in the second.
        for (; index < adapter.campaigns.size(); index++) {
            // A placeholder item goes in front of every campaign whose index ends in 2
            if (index % 10 == 2) {
                adapter.items.add(new AdPlaceholderItem());
            }
            adapter.items.add(adapter.campaigns.get(index));
        }
        // The extra rows are inserted too, so the count is every row added, not the page size.
        adapter.notifyItemRangeInserted(insertStart, adapter.items.size() - insertStart);
        fragment.loadMoreProgress.setVisibility(View.GONE);
        fragment.swipeRefresh.setRefreshing(false);
        // The response's cursor is what the next loadCampaigns call sends.
        fragment.lastCampaignId = response.lastCampaignId;
    }

}
