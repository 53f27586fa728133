package unnamed;

import android.view.View;

import dev.brasano.twfollower.earncoin.ViewLiveActivity;

/**
 * The toolbar's up arrow on the live screen: closes it.
 */
public class NavigationListener implements View.OnClickListener {
    public final ViewLiveActivity activity;

    public NavigationListener(ViewLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
