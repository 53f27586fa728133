package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Update on the forced-update dialog: opens this app's store page, or its web page when no store
 * app is installed.
 */
public class UpdateButtonListener implements View.OnClickListener {
    public final UpdatePrompt prompt;

    public UpdateButtonListener(UpdatePrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public void onClick(View view) {
        // The same package name is used for the store page and the web page.
        String packageName = this.prompt.activity.getPackageName();
        try {
            // A market: link needs a store app to handle it. Without one,
            // ActivityNotFoundException falls through to the web page.
            this.prompt.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            this.prompt.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
