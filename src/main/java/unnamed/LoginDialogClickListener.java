package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import dev.brasano.twfollower.LoginTwitchActivity;
import unnamed.SearchClickHandler;

// Listener for login dialog
public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final SearchClickHandler parent;

    public LoginDialogClickListener(SearchClickHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (AppUtils2.getPrefString("pref_login_type").equals("LOGIN_TYPE_GMAIL")) {
            AppUtils.clearTwitchPrefs();
            parent.activity.startActivity(new Intent(parent.activity, LoginTwitchActivity.class));
        } else {
            AppUtils.logout(parent.activity);
        }
    }
}
