package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.my_campaign.create_campaign.CreateCampaignActivity;

/**
 * Shows the coins the typed number of followers or viewers costs: the number times coinRate.
 */
public final class ValueTextWatcher implements TextWatcher {
    public final CreateCampaignActivity activity;

    public ValueTextWatcher(CreateCampaignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: "150" with a coinRate of 5 shows 750.
        String text = s.toString();
        // More digits than any maximum shows no estimate.
        long coins = AppUtils.isNumeric(text) && text.length() <= 10 ? Long.parseLong(text) * activity.coinRate : 0;
        activity.tvCoinConverted.setText(activity.getString(R.string.coin_converted, String.valueOf(coins)));
    }
}
