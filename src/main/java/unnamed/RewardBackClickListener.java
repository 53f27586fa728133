package unnamed;

import android.view.View;

import dev.brasano.twfollower.RewardActivity;

/**
 * The toolbar's back arrow on the special-offer screen: closes it.
 */
public class RewardBackClickListener implements View.OnClickListener {
    public final RewardActivity activity;

    public RewardBackClickListener(RewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
