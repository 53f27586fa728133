/*
 * Handles the answer to ViewLiveActivity's request for its next live campaign. On success, the
 * first listed campaign replaces the activity's current one, and the title, thumbnail and country
 * flag are redrawn. An empty list or an error only shows a toast. Both paths hide the progress
 * first, so each answer ends the progress display.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.base_model.CampaignResult;
import dev.brasano.twfollower.earncoin.ViewLiveActivity;
import dev.brasano.twfollower.network.response.ListCampaignResponse;

import java.util.Locale;

/**
 * The next live campaign after the current one: the screen switches to it, with a new view time.
 * When the server has none left, the current campaign stays.
 */
public class RequestViewCallback implements CampaignCallback<ListCampaignResponse> {
    public final ViewLiveActivity activity;

    public RequestViewCallback(ViewLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListCampaignResponse response) {
        activity.hideProgress();
        if (response.campaigns == null || response.campaigns.isEmpty()) {
            Toast.makeText(activity.context, R.string.wait_new_video, Toast.LENGTH_LONG).show();
            return;
        }
        // Only the first campaign of the list is used.
        CampaignResult campaign = new CampaignResult(response.campaigns.get(0));
        activity.campaignInfo = campaign;
        activity.campaignId = campaign.getCampagnId();
        // Both flags are reset so the previous campaign's watch and subscribe state does not carry
        // over to the new one.
        activity.isWatching = false;
        activity.isSubscribed = false;
        activity.tvTitle.setText(TextUtils.isEmpty(campaign.getSourceName()) ? "Unknown" : campaign.getSourceName());
        if (!TextUtils.isEmpty(campaign.getThumb())) {
            Picasso.get().load(campaign.getThumb()).into(activity.ivThumb, null);
        }
        if (!TextUtils.isEmpty(campaign.getCountry())) {
            activity.tvCountry.setVisibility(View.VISIBLE);
            // The country code is upper-cased with Locale.ROOT to match the map's keys; a code
            // absent from the map gives a null lookup.
            activity.tvCountry.setText(TwApplication.countryEmojiMap.get(campaign.getCountry().toUpperCase(Locale.ROOT)));
        } else {
            activity.tvCountry.setVisibility(View.GONE);
        }
        // Called last, once the new campaign and its views are in place.
        activity.randomizeViewTime();
    }

    @Override
    public void onError(String message, int code) {
        activity.hideProgress();
        Toast.makeText(activity.context, activity.getString(R.string.string_load_campaign_error), Toast.LENGTH_LONG).show();
    }
}
