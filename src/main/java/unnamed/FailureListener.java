package unnamed;

import android.app.Activity;
import android.widget.Toast;

import dev.brasano.twfollower.R;

/**
 * A failed Google sign-out during logout: the session is already cleared, so the user is told and
 * still taken to the login screen.
 */
public class FailureListener implements ErrorListener {
    public final Activity activity;

    public FailureListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exc) {
        Toast.makeText(this.activity, R.string.err_unknown, Toast.LENGTH_LONG).show();
        // Reuses the success path with a null result, so after the error toast a failed sign-out
        // ends like a good one.
        new SuccessListener(this.activity).onSuccess(null);
    }
}
