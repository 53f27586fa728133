package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.brasano.twfollower.my_campaign.MyCampaignFragment;

/**
 * Cancel of the campaign type dialog on the my-campaign tab: closes the dialog.
 */
public final class CampaignTypeDismissListener implements View.OnClickListener {
    public final MyCampaignFragment fragment;
    public final Dialog dialog;

    public CampaignTypeDismissListener(MyCampaignFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
