/*
 * Builds a one-item popup anchored on the tapped view and acts as its own menu listener. The
 * popup's entry starts CampaignDetailActivity with the row's campaign, using the context of the
 * row's item view.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.base_model.CampaignInfo;
import dev.brasano.twfollower.my_campaign.MyCampaignAdapter;
import dev.brasano.twfollower.my_campaign.detail.CampaignDetailActivity;

/**
 * The options icon of a campaign row: a popup whose item opens the campaign's detail.
 */
public class OptionsClickListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    public final MyCampaignAdapter.ViewHolder holder;
    public final int position;
    public final CampaignInfo campaign;

    public OptionsClickListener(MyCampaignAdapter.ViewHolder holder, int position, CampaignInfo campaign) {
        this.holder = holder;
        this.position = position;
        this.campaign = campaign;
    }

    @Override
    public void onClick(View v) {
        // A new popup is built on each tap, anchored to the options icon.
        PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
        popupMenu.getMenu().add(R.string.campaign_detail);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();
    }

    /**
     * Any item opens the detail, since the menu holds a single entry. The campaign goes under
     * "intent_key_campaign_info", the key the detail screen must read it by. Returning true marks
     * the click as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, CampaignDetailActivity.class);
        intent.putExtra("intent_key_campaign_info", campaign);
        context.startActivity(intent);
        return true;
    }
}
