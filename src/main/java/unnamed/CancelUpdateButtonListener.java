package unnamed;

import android.view.View;

/**
 * Cancel on the forced-update dialog: this version can no longer be used, so the app closes.
 */
public class CancelUpdateButtonListener implements View.OnClickListener {
    public final UpdatePrompt prompt;

    public CancelUpdateButtonListener(UpdatePrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed before the activity finishes, so its window is not left attached
        // to a closing activity.
        this.prompt.popup.dismiss();
        this.prompt.activity.finishAffinity();
    }
}
