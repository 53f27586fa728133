package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * OK on the server-maintenance dialog: closes the dialog and the app, which can do nothing until
 * the server is back.
 */
public class MaintenanceDialogOkListener implements View.OnClickListener {
    public final AutoClickGuardActivity activity;
    public final Dialog dialog;

    public MaintenanceDialogOkListener(AutoClickGuardActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog's window is not left open while the activities finish.
        this.dialog.dismiss();
        // Closes this activity and the ones below it in the task.
        this.activity.finishAffinity();
    }
}
