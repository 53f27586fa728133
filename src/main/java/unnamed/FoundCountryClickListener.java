package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.earncoin.HomeActivity;

/**
 * The first-run country dialog's found country: it becomes the user's country on the server. As on
 * the country screen, the code is stored before the request is sent.
 */
public class FoundCountryClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final String country;
    public final Dialog dialog;

    public FoundCountryClickListener(HomeActivity homeActivity, String country, Dialog dialog) {
        this.activity = homeActivity;
        this.country = country;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Set before the request goes out, so the app holds the new country whether or not the
        // update succeeds.
        TwApplication.country = country;
        // Shown before the request is sent, so the progress is up before any answer can come back.
        activity.showProgress(activity.getString(R.string.updating), false);
        ApiClient.updateCountry(country, new CountryUpdateCallback(activity));
        // Closed right after sending; the answer goes to CountryUpdateCallback, which holds the
        // activity, not the dialog.
        dialog.dismiss();
    }
}
