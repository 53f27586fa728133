package unnamed;

import android.content.Intent;
import android.view.View;

import dev.brasano.twfollower.base_model.CampaignInfo;
import dev.brasano.twfollower.earncoin.VideoViewerActivity;
import dev.brasano.twfollower.earncoin.view.ViewAdapter;

/**
 * A video campaign row: opens VideoViewerActivity for its campaign, in the order the list was
 * loaded in, so that next goes on in that order.
 */
public class ViewItemClickListener implements View.OnClickListener {
    public final ViewAdapter.ViewHolder holder;
    public final CampaignInfo campaignInfo;

    public ViewItemClickListener(ViewAdapter.ViewHolder holder, CampaignInfo campaignInfo) {
        this.holder = holder;
        this.campaignInfo = campaignInfo;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener must be a CampaignListFragment, or the cast throws.
        CampaignListFragment fragment = (CampaignListFragment) ((ViewAdapter) holder.getBindingAdapter()).listener;
        Intent intent = new Intent(fragment.getContext(), VideoViewerActivity.class);
        // The clicked campaign goes to the viewer under "campaignInfo".
        intent.putExtra("campaignInfo", campaignInfo);
        // The sort mode goes under "orderBy", so the viewer moves on in the same order.
        intent.putExtra("orderBy", fragment.sortMode);
        fragment.startActivity(intent);
    }
}
