package unnamed;

import android.content.Intent;
import android.view.View;

import dev.brasano.twfollower.base_model.CampaignInfo;
import dev.brasano.twfollower.earncoin.ViewLiveActivity;
import dev.brasano.twfollower.earncoin.view.LiveAdapter;

/**
 * A live campaign row: opens ViewLiveActivity for its campaign, in the order the list was loaded
 * in, so that next goes on in that order.
 */
public class LiveItemClickListener implements View.OnClickListener {
    public final LiveAdapter.ViewHolder holder;
    public final CampaignInfo campaignInfo;

    public LiveItemClickListener(LiveAdapter.ViewHolder holder, CampaignInfo campaignInfo) {
        this.holder = holder;
        this.campaignInfo = campaignInfo;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener must be a LiveCampaignFragment, or this cast throws
        // ClassCastException.
        LiveCampaignFragment fragment = (LiveCampaignFragment) ((LiveAdapter) holder.getBindingAdapter()).listener;
        Intent intent = new Intent(fragment.getContext(), ViewLiveActivity.class);
        intent.putExtra("campaignInfo", campaignInfo);
        // sortFlag goes as orderBy, so the next campaign follows the order of this list.
        intent.putExtra("orderBy", fragment.sortFlag);
        fragment.startActivity(intent);
    }
}
