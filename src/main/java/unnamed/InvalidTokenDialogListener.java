package unnamed;

import dev.brasano.twfollower.popup.Base_Dialog;

/**
 * The invalid-session dialog: OK logs out to sign in again, cancel closes the app.
 */
public class InvalidTokenDialogListener implements Base_Dialog.DialogCallback {
    public final AutoClickGuardActivity activity;

    public InvalidTokenDialogListener(AutoClickGuardActivity activity) {
        this.activity = activity;
    }

    /**
     * Logging out sends the user back to sign in again, since the saved session no longer works.
     */
    @Override
    public void onAgree() {
        AppUtils.logout(this.activity);
    }

    /**
     * finishAffinity also closes the activities below this one in the task, so the whole app
     * closes.
     */
    @Override
    public void onCancel() {
        this.activity.finishAffinity();
    }
}
