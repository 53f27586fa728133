package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog.
 */
public final class NoopClickListener implements DialogInterface.OnClickListener {
    public static final NoopClickListener INSTANCE = new NoopClickListener();

    /**
     * Empty by design: the dialog closes itself after a button click.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
