/*
 * Turns a dialog button click into a call to onDialogAction on the stored target, whichever dialog
 * or button index the click carries.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickAdapter implements DialogInterface.OnClickListener {
    public final DialogActionHandler target;

    public DialogClickAdapter(DialogActionHandler target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.target.onDialogAction();
    }
}
