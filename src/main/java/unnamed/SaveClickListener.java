package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.base_model.CampaignResult;
import dev.brasano.twfollower.earncoin.HomeActivity;
import dev.brasano.twfollower.my_campaign.create_campaign.CreateCampaignActivity;
import dev.brasano.twfollower.network.response.CreateCampaignResponse;

import java.util.Map;

/**
 * Save on the create screen. The number (followers or viewers for a follow or view campaign, live
 * viewers for a live one) must lie within the bounds the screen shows; an empty field counts as
 * below the minimum. Then the server creates the campaign and takes its coins, and the home screen
 * opens on the campaign tab.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final CreateCampaignActivity activity;

    public SaveClickListener(CreateCampaignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final CreateCampaignActivity activity = this.activity;
        // The number field is read while its container is visible; otherwise the live-viewer field
        // is read.
        EditText input = activity.lnrNumberOfContainer.getVisibility() == View.VISIBLE ? activity.edValue : activity.edLiveViewerValue;
        String text = input.getText().toString();
        // Too many digits for an int is above any maximum.
        long value = AppUtils.isNumeric(text) ? (text.length() > 10 ? Long.MAX_VALUE : Long.parseLong(text)) : 0;
        // Non-numeric text is 0, and "12345678901" is Long.MAX_VALUE, so both bounds are checked
        // against a long that cannot overflow.
        if (value < activity.minValue) {
            activity.showToast(activity.getString(R.string.campaign_value_min, activity.minValue));
            return;
        }
        if (value > activity.maxValue) {
            activity.showToast(activity.getString(R.string.campaign_value_max, activity.maxValue));
            return;
        }

        // The progress stays up until one of the two callbacks below hides it.
        activity.showProgress(activity.getString(R.string.loading), false);
        CampaignResult campaign = activity.campaignResult;
        // The common params go in first, so a field put below replaces any common entry with the
        // same key.
        Map<String, String> params = ApiClient.buildCommonParams();
        params.put("campaignType", campaign.campaignType);
        params.put("sourceId", orEmpty(campaign.sourceId));
        params.put("sourceName", orEmpty(campaign.sourceName));
        params.put("sourceUrl", orEmpty(campaign.sourceUrl));
        params.put("thumbUrl", orEmpty(campaign.thumbURL));
        // The value sent is the one that passed both bounds.
        params.put("total", String.valueOf(value));
        params.put("comment", activity.edComment.getText().toString());
        params.put("liveTime", orEmpty(campaign.liveTime));
        StringFormatter.enqueue(new CampaignCallback<CreateCampaignResponse>() {
            @Override
            public void onSuccess(CreateCampaignResponse response) {
                activity.hideProgress();
                // The server's balance after the coins are taken replaces the local one.
                TwApplication.coinBalance = response.point;
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.putExtra("intent_key_is_success", true);
                // CLEAR_TOP with SINGLE_TOP reuses a HomeActivity already in the task and drops
                // the screens above it. A new one is not stacked, and the extra arrives through
                // onNewIntent.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onError(String message, int code) {
                // The form stays filled, so the user can tap Save again.
                activity.hideProgress();
                activity.showToast(message);
            }
        }, ApiClient.service.createCampaign(params));
    }

    /**
     * Form fields may not be null; a missing value is sent empty.
     */
    public static String orEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
