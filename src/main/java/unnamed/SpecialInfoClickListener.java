package unnamed;

import android.app.Activity;
import android.view.View;

import dev.brasano.twfollower.RewardActivity;
import dev.brasano.twfollower.point.PurchaseCoinFragment;

/**
 * A tap on the special-offer box. On the buy-coin tab it opens the buy dialog for the offered
 * package; on the special-offer screen it closes the screen with RESULT_OK, which HomeActivity
 * (request code 101) answers by opening the buy-coin tab.
 */
public class SpecialInfoClickListener implements View.OnClickListener {
    /**
     * Exactly one of fragment and activity is set, chosen by the constructor.
     */
    public final PurchaseCoinFragment fragment;
    public final RewardActivity activity;

    public SpecialInfoClickListener(PurchaseCoinFragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public SpecialInfoClickListener(RewardActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null fragment means the listener was built for the special-offer screen, so activity
        // is set.
        if (fragment != null) {
            fragment.showBuyDialog(fragment.getContext(), fragment.specialItem);
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
