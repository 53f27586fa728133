package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import dev.brasano.twfollower.LoginTwitchActivity;

public final class LoginDialogListener implements DialogInterface.OnClickListener {

    public final LoginPromptHost host;

    public LoginDialogListener(LoginPromptHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (AppUtils2.getPrefString("pref_login_type").equals("LOGIN_TYPE_GMAIL")) {
            AppUtils.clearTwitchPrefs();
            host.activity.startActivity(new Intent(host.activity, LoginTwitchActivity.class));
        } else {
            AppUtils.logout(host.activity);
        }
    }
}
