package unnamed;

import android.widget.Toast;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.HomeActivity;

/**
 * Shows the same generic error for every failure.
 */
public final class VipErrorHandler implements ErrorListener {
    public final HomeActivity listener;

    public VipErrorHandler(HomeActivity dialogClickListener) {
        this.listener = dialogClickListener;
    }

    @Override // unnamed.ErrorListener
    public final void onFailure(Exception exc) {
        HomeActivity dialogClickListener = this.listener;
        int i = HomeActivity.purchaseType;
        String tag = dialogClickListener.tag;
        // The exception text is read but never shown to the user.
        exc.getMessage();
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(dialogClickListener, R.string.err_unknown, 1).show();
    }
}
