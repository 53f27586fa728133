package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.my_campaign.MyCampaignFragment;
import dev.brasano.twfollower.my_campaign.create_campaign.SearchActivity;

/**
 * OK of the campaign type dialog on the my-campaign tab. "My channel" fetches the user's own
 * channel (ChannelCheckCallback opens the create screen with it); "search" opens the channel
 * search.
 */
public final class CampaignTypeAgreeListener implements View.OnClickListener {
    public final MyCampaignFragment fragment;
    public final Dialog dialog;
    public final RadioGroup radioGroup;

    public CampaignTypeAgreeListener(MyCampaignFragment fragment, Dialog dialog, RadioGroup radioGroup) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.radioGroup = radioGroup;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes whatever is chosen. With no radio button checked, nothing else
        // happens.
        dialog.dismiss();
        if (radioGroup.getCheckedRadioButtonId() == R.id.radioBtnMyChannel) {
            // Progress stays up until ChannelCheckCallback answers, on success or error.
            fragment.showProgressDialog("", false);
            // The channel id comes from preferences, so it is "" when it was never stored.
            SubscriptionApi.fetchChannel(AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID"), new ChannelCheckCallback(fragment));
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.radioBtnSearch) {
            Intent intent = new Intent(fragment.getContext(), SearchActivity.class);
            // The search screen reads this extra as the campaign type.
            intent.putExtra("CampaignType", 1);
            fragment.startActivity(intent);
        }
    }
}
