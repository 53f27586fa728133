/*
 * Handles a tap on a country in the picker dialog. It saves the code globally, shows a progress
 * message, asks the server to update the country and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.country.CountryActivity;

import java.util.Objects;

public final class CountrySelectClickListener implements View.OnClickListener {
    public final CountryActivity activity;
    public final Country country;
    public final Dialog dialog;

    public CountrySelectClickListener(CountryActivity countryActivity, Country country, Dialog dialog) {
        this.activity = countryActivity;
        this.country = country;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CountryActivity countryActivity = this.activity;
        // Throws before any state changes if the activity is missing.
        Objects.requireNonNull(countryActivity);
        // The global value changes at once, before the server request finishes.
        TwApplication.country = country.code;
        countryActivity.showProgress(countryActivity.getString(R.string.updating), false);
        // The callback gets the activity, so it can act on the result once the request finishes.
        ApiClient.updateCountry(country.code, new CountryUpdateCallback(countryActivity));
        dialog.dismiss();
    }
}
