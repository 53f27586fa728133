package unnamed;

import dev.brasano.twfollower.popup.Base_Dialog;

/**
 * The auto-clicker warning: the app cannot be used while one is installed, so either button closes
 * it.
 */
public class AutoClickDialogListener implements Base_Dialog.DialogCallback {
    public final AutoClickGuardActivity activity;

    public AutoClickDialogListener(AutoClickGuardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        // Closes this activity and those below it in the task with the same affinity.
        this.activity.finishAffinity();
    }

    @Override
    public void onCancel() {
        this.activity.finishAffinity();
    }
}
