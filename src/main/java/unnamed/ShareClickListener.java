/*
 * Dialog button handler that shares fixed text through the system share sheet.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.Objects;

public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final DialogHost host;
    public final String shareText;

    public ShareClickListener(DialogHost host, String shareText) {
        this.host = host;
        this.shareText = shareText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogHost host = this.host;
        String text = this.shareText;
        Objects.requireNonNull(host);
        ActivityHelper helper = AppServices.instance.activityHelper;
        // Wraps a plain-text SEND intent in a chooser titled "Share via", so the user picks the
        // target app every time.
        ActivityHelper.launch(host.context, Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", text), "Share via"));
    }
}
