/*
 * Recomputes the live-viewer coin estimate after every edit of the viewer field. The same
 * computation is a static method, so the live-time spinner can refresh the estimate too. Both
 * paths read the field, the rate and the output view from the activity, so these must exist before
 * the first edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.my_campaign.create_campaign.CreateCampaignActivity;

/**
 * Shows the coins the typed number of live viewers costs: the number times liveViewerCoinRate.
 */
public final class LiveViewerValueTextWatcher implements TextWatcher {
    public final CreateCampaignActivity activity;

    public LiveViewerValueTextWatcher(CreateCampaignActivity activity) {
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
        showEstimate(activity);
    }

    /**
     * Example: "25" at a rate of 3 shows 75 coins. Text that fails AppUtils.isNumeric, or is
     * longer than 10 characters, shows 0.
     */
    public static void showEstimate(CreateCampaignActivity activity) {
        String text = activity.edLiveViewerValue.getText().toString();
        // More digits than any maximum shows no estimate.
        long coins = AppUtils.isNumeric(text) && text.length() <= 10 ? Long.parseLong(text) * activity.liveViewerCoinRate : 0;
        activity.tvLiveViewerCoinConverted.setText(activity.getString(R.string.coin_converted, String.valueOf(coins)));
    }
}
