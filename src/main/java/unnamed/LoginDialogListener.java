/*
 * Dialog click handler that ignores which button was pressed. If the stored login type is Gmail,
 * it clears the Twitch preferences and opens the Twitch login screen; otherwise it logs the host
 * activity out.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import dev.brasano.twfollower.LoginTwitchActivity;

public final class LoginDialogListener implements DialogInterface.OnClickListener {

    public final Activity host;

    public LoginDialogListener(Activity host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (AppUtils2.getPref("pref_login_type").equals("LOGIN_TYPE_GMAIL")) {
            AppUtils.clearTwitchPrefs();
            host.startActivity(new Intent(host, LoginTwitchActivity.class));
        } else {
            AppUtils.logout(host);
        }
    }
}
