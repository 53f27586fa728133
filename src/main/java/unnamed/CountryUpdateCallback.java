package unnamed;

import android.text.TextUtils;
import android.view.View;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.earncoin.HomeActivity;
import dev.brasano.twfollower.network.response.BaseResponse;

import java.util.Locale;

public class CountryUpdateCallback implements CampaignCallback<BaseResponse> {
    public final AutoClickGuardActivity activity;

    public CountryUpdateCallback(AutoClickGuardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        activity.showToast(activity.getString(R.string.update_country_success));
        // The flag is looked up by the pending country code in upper case. It is hidden when that
        // code is empty. From the country screen the home screen sets the flag when it resumes.
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).countryFlagText.setText(TwApplication.countryEmojiMap.get(TwApplication.country.toUpperCase(Locale.ROOT)));
            ((HomeActivity) activity).countryFlagText.setVisibility(TextUtils.isEmpty(TwApplication.country) ? View.GONE : View.VISIBLE);
        }
        activity.hideProgress();
    }

    @Override
    public void onError(String error, int errorCode) {
        activity.showToast(activity.getString(R.string.update_country_error));
        // A failed update clears the pending country code, so it is not kept after a rejected
        // change.
        TwApplication.country = "";
        activity.hideProgress();
    }
}
