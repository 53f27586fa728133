/*
 * Opens FollowActivity for the campaign of the tapped row, passing along the follow tab's sort
 * order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dev.brasano.twfollower.base_model.CampaignInfo;
import dev.brasano.twfollower.earncoin.FollowActivity;
import dev.brasano.twfollower.earncoin.view.SubApdapter;

/**
 * A row of the follow tab: opens the campaign in FollowActivity, in the list's order.
 */
public class SubItemClickListener implements View.OnClickListener {
    public final SubApdapter.ViewHolder viewHolder;
    public final CampaignInfo campaignInfo;

    public SubItemClickListener(SubApdapter.ViewHolder viewHolder, CampaignInfo campaignInfo) {
        this.viewHolder = viewHolder;
        this.campaignInfo = campaignInfo;
    }

    @Override
    public void onClick(View view) {
        Context context = viewHolder.itemView.getContext();
        // Needs the holder to still be bound to a SubApdapter whose listener is a
        // FollowCampaignFragment; the fragment is reached through it rather than held.
        FollowCampaignFragment fragment = (FollowCampaignFragment) ((SubApdapter) viewHolder.getBindingAdapter()).listener;
        Intent intent = new Intent(context, FollowActivity.class);
        intent.putExtra("campaignInfo", campaignInfo);
        // The tab's current sort order goes with the campaign, so FollowActivity gets the same
        // order as the list.
        intent.putExtra("orderBy", fragment.orderBy);
        context.startActivity(intent);
    }
}
