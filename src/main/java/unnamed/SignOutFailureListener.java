/*
 * Reports a failed sign-out from the home screen as a long toast.
 */
package unnamed;

import android.widget.Toast;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.HomeActivity;

public final class SignOutFailureListener implements ErrorListener {
    public final HomeActivity activity;

    public SignOutFailureListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override // unnamed.ErrorListener
    public final void onFailure(Exception exc) {
        int i = HomeActivity.purchaseType;
        String tag = activity.tag;
        exc.getMessage();
        // The text is always the generic unknown-error string; the exception's message is not
        // shown.
        Toast.makeText(activity, R.string.err_unknown, Toast.LENGTH_LONG).show();
    }
}
