/*
 * Handles the confirm click of a campaign type chooser dialog. It closes the dialog and then acts
 * on the checked radio button. For the user's own channel it either starts a channel lookup behind
 * a progress dialog or asks a Gmail-login user who has no Twitch token to log in. For search it
 * opens the search screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.my_campaign.create_campaign.SearchActivity;

public final class CampaignTypeClickListener implements View.OnClickListener {
    public final LiveCampaignFragment fragment;
    public final Dialog dialog;
    public final RadioGroup radioGroup;

    @Override
    public final void onClick(View view) {
        LiveCampaignFragment liveCampaignFragment = this.fragment;
        // The chooser closes first, so it is gone even when no known button is checked and nothing
        // else happens.
        dialog.dismiss();
        if (radioGroup.getCheckedRadioButtonId() == R.id.radioBtnMyChannel) {
            // Gmail logins need a Twitch token before their own channel can be used
            if (!AppUtils2.getPref("pref_login_type").equals("LOGIN_TYPE_GMAIL") || !TextUtils.isEmpty(AppUtils2.getPref("TWITCH_ACCESS_TOKEN"))) {
                liveCampaignFragment.showProgressDialog("", false);
                // The lookup uses the stored channel id and reports to a ChannelCheckCallback that
                // holds the fragment.
                SubscriptionApi.fetchChannel(AppUtils2.getPref("PREF_TWITCH_CHANNEL_ID"), new ChannelCheckCallback(liveCampaignFragment));
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(liveCampaignFragment.getActivity());
                builder.setTitle(R.string.title_action_required);
                builder.setMessage(R.string.message_need_login_twitch);
                builder.setPositiveButton(liveCampaignFragment.getString(R.string.str_ok).toUpperCase(), new LoginDialogListener(liveCampaignFragment.getActivity()));
                // Cancel only closes the prompt, through a shared no-op listener.
                builder.setNegativeButton(liveCampaignFragment.getString(R.string.str_cancel).toUpperCase(), NoopClickListener.INSTANCE);
                AlertDialog alertDialog = builder.create();
                alertDialog.setOnShowListener(new LoginDialogShowListener(liveCampaignFragment.getActivity(), alertDialog));
                alertDialog.show();
            }
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.radioBtnSearch) {
            Intent intent = new Intent(liveCampaignFragment.getContext(), SearchActivity.class);
            // The value 2 is sent under the CampaignType key for the search path.
            intent.putExtra("CampaignType", 2);
            liveCampaignFragment.startActivity(intent);
        }
    }

    public CampaignTypeClickListener(LiveCampaignFragment liveCampaignFragment, Dialog dialog, RadioGroup radioGroup) {
        this.fragment = liveCampaignFragment;
        this.dialog = dialog;
        this.radioGroup = radioGroup;
    }
}
