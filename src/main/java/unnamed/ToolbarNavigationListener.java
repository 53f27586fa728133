package unnamed;

import android.view.View;

import dev.brasano.twfollower.user_reward.SubRewardActivity;

/**
 * The toolbar's back arrow on the rewards screen: closes it.
 */
public class ToolbarNavigationListener implements View.OnClickListener {
    public final SubRewardActivity activity;

    public ToolbarNavigationListener(SubRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
