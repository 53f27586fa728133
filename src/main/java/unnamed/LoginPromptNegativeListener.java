package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the live tab's login-required dialog: closes it.
 */
public final class LoginPromptNegativeListener implements DialogInterface.OnClickListener {
    public final LiveCampaignFragment fragment;

    public LoginPromptNegativeListener(LiveCampaignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
