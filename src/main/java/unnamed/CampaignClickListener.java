/*
 * Opens the detail screen for a tapped campaign row, passing that row's CampaignInfo to
 * CampaignDetailActivity as an intent extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dev.brasano.twfollower.base_model.CampaignInfo;
import dev.brasano.twfollower.my_campaign.MyCampaignAdapter;
import dev.brasano.twfollower.my_campaign.MyCampaignFragment;
import dev.brasano.twfollower.my_campaign.detail.CampaignDetailActivity;

public class CampaignClickListener implements View.OnClickListener {

    public final MyCampaignAdapter.ViewHolder holder;

    public CampaignClickListener(MyCampaignAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // The holder's adapter must be a MyCampaignAdapter and its listener a MyCampaignFragment,
        // or these casts throw ClassCastException.
        FragmentHost listener = ((MyCampaignAdapter) holder.getBindingAdapter()).listener;
        int position = holder.getAdapterPosition();

        MyCampaignFragment fragment = (MyCampaignFragment) listener;

        // The item is looked up in the fragment's own adapter, using the holder's current adapter
        // position.
        CampaignInfo item = fragment.adapter.items.get(position);

        Intent intent = new Intent(fragment.getActivity(), CampaignDetailActivity.class);
        intent.putExtra("intent_key_campaign_info", item);
        fragment.startActivity(intent);
    }
}
