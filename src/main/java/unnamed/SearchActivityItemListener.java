package unnamed;

import android.content.Intent;

import dev.brasano.twfollower.my_campaign.create_campaign.AdapterType;
import dev.brasano.twfollower.my_campaign.create_campaign.CreateCampaignActivity;
import dev.brasano.twfollower.my_campaign.create_campaign.SearchActivity;

/**
 * A picked row of SearchActivity: a search result is kept in the history, then the create screen
 * opens with the picked campaign.
 */
public final class SearchActivityItemListener implements SearchItemListener {
    public final SearchActivity activity;

    public SearchActivityItemListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        SearchItem item = activity.adapter.items.get(position);
        // Only fresh search results are saved. A row picked from the history is not saved again.
        if (activity.adapter.adapterType == AdapterType.SearchResult) {
            activity.saveHistory(item.campaign);
        }
        Intent intent = new Intent(activity, CreateCampaignActivity.class);
        // CampaignResult goes in as an extra, so it must stay Serializable or Parcelable.
        intent.putExtra("intent_key_camp_info", item.campaign);
        activity.startActivity(intent);
    }
}
