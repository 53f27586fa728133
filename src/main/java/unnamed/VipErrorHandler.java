package unnamed;

import android.widget.Toast;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.earncoin.HomeActivity;
import dev.brasano.twfollower.earncoin.HomeActivity$DialogClickListener;

/**
 * Shows the same generic error for every failure.
 */
public final class VipErrorHandler implements ErrorListener {
    public final HomeActivity$DialogClickListener listener;

    public VipErrorHandler(HomeActivity$DialogClickListener dialogClickListener) {
        this.listener = dialogClickListener;
    }

    @Override // unnamed.ErrorListener
    public final void onFailure(Exception exc) {
        HomeActivity$DialogClickListener dialogClickListener = this.listener;
        int i = HomeActivity.PURCHASE_TYPE_VIP;
        String tag = dialogClickListener.this$0.tag;
        // The exception text is read but never shown to the user.
        exc.getMessage();
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(dialogClickListener.this$0, R.string.err_unknown, 1).show();
    }
}
