/*
 * Reacts to any button on the login dialog by branching on the stored login-type preference.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import dev.brasano.twfollower.LoginTwitchActivity;

// Listener for login dialog
public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final Activity parent;

    public LoginDialogClickListener(Activity parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // One stored type clears the saved account preferences and opens the login screen. Every
        // other value logs the user out; the pressed button is not examined.
        if (AppUtils2.getPref("pref_login_type").equals("LOGIN_TYPE_GMAIL")) {
            AppUtils.clearTwitchPrefs();
            parent.startActivity(new Intent(parent, LoginTwitchActivity.class));
        } else {
            AppUtils.logout(parent);
        }
    }
}
