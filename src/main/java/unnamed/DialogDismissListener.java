package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog that holds the clicked button.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Every view given this listener closes the same dialog, whatever was clicked.
     */
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
