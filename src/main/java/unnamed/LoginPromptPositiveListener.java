package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import dev.brasano.twfollower.LoginTwitchActivity;

/**
 * OK of the live tab's login-required dialog: opens the Twitch log-in.
 */
public final class LoginPromptPositiveListener implements DialogInterface.OnClickListener {
    public final LiveCampaignFragment fragment;

    public LoginPromptPositiveListener(LiveCampaignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.startActivity(new Intent(fragment.getActivity(), LoginTwitchActivity.class));
    }
}
