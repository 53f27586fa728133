package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import dev.brasano.twfollower.R;

/**
 * Colours the buttons of the live tab's login-required dialog once it shows.
 */
public final class LoginPromptShowListener implements DialogInterface.OnShowListener {
    public final LiveCampaignFragment fragment;
    public final AlertDialog dialog;

    public LoginPromptShowListener(LiveCampaignFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        int color = ContextCompat.getColor(fragment.getActivity(), R.color.colorAccent);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
    }
}
