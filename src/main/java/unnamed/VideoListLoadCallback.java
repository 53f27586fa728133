/*
 * Receives the result of a campaign page request for CampaignListFragment. On success it converts
 * and appends the campaigns, interleaves placeholder rows, notifies the adapter of the inserted
 * range and moves the fragment's cursor on. On either outcome it hides the load-more bar and the
 * refresh indicator.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.base_model.CampaignResult;
import dev.brasano.twfollower.earncoin.view.ViewAdapter;
import dev.brasano.twfollower.network.response.ListCampaignResponse;

import java.util.ArrayList;
import java.util.List;

public class VideoListLoadCallback implements CampaignCallback<ListCampaignResponse> {

    public final CampaignListFragment fragment;

    public VideoListLoadCallback(CampaignListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String errorMsg, int apiCode) {
        // The cursor is left as it was, so a retry asks for the same page.
        fragment.loadMoreProgress.setVisibility(View.GONE);
        fragment.refreshLayout.setRefreshing(false);
        Toast.makeText(fragment.getContext(), fragment.getString(R.string.string_load_campaign_error), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(ListCampaignResponse campaignResponse) {
        ViewAdapter adapter = fragment.adapter;
        List<CampaignResult> results = AppUtils.toCampaignResults(campaignResponse.campaigns);
        // Both lists are created if missing, so appending works even on an adapter that had none.
        if (adapter.campaigns == null) {
            adapter.campaigns = new ArrayList<>();
        }
        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        // Starting at the old campaign count keeps the placeholder rule tied to absolute positions
        // across pages: with two pages of 20, placeholders land before campaigns 2, 12, 22 and 32,
        // and the first page adds 22 rows.
        int index = adapter.campaigns.size();
        adapter.campaigns.addAll(results);
        int insertStart = adapter.items.size();
        for (; index < adapter.campaigns.size(); index++) {
            // An extra row goes before every tenth campaign, starting at the third
            if (index % 10 == 2) {
                adapter.items.add(new AdPlaceholderItem());
            }
            adapter.items.add(adapter.campaigns.get(index));
        }
        // The extra rows are inserted too, so the count is every row added, not the page size.
        adapter.notifyItemRangeInserted(insertStart, adapter.items.size() - insertStart);
        fragment.loadMoreProgress.setVisibility(View.GONE);
        fragment.refreshLayout.setRefreshing(false);
        fragment.lastCampaignId = campaignResponse.lastCampaignId;
    }
}
