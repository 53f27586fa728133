package unnamed;

import android.app.Dialog;

/**
 * The forced-update dialog and the activity that shows it.
 */
public class UpdatePrompt {
    /**
     * The activity that owns the dialog; UpdateButtonListener starts the store page from it.
     */
    public AutoClickGuardActivity activity;
    public Dialog popup;
}
