/*
 * Handles the tap in a home-screen dialog that sends the user to the country screen. It starts the
 * country activity and closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import dev.brasano.twfollower.country.CountryActivity;
import dev.brasano.twfollower.earncoin.HomeActivity;

import java.util.Objects;

public final class HomeToCountryClickListener implements View.OnClickListener {
    public final HomeActivity home;
    public final Dialog dialog;

    public HomeToCountryClickListener(HomeActivity homeActivity, Dialog dialog) {
        this.home = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity homeActivity = this.home;
        Objects.requireNonNull(homeActivity);
        // The home activity serves both as the Intent's context and as the caller that starts the
        // new activity.
        homeActivity.startActivity(new Intent(homeActivity, CountryActivity.class));
        dialog.dismiss();
    }
}
