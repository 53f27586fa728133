/*
 * Fills a video viewer screen with the next campaign from a list response. Both outcomes hide the
 * progress. Success also clears the watching flag, then either shows a wait message when no
 * campaign came back or shows the first campaign's title, thumbnail and country flag and
 * randomizes the view time.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.base_model.CampaignResult;
import dev.brasano.twfollower.earncoin.VideoViewerActivity;
import dev.brasano.twfollower.network.response.ListCampaignResponse;

import java.util.Locale;

public class NextVideoLoadCallback implements CampaignCallback<ListCampaignResponse> {
    public final VideoViewerActivity activity;

    public NextVideoLoadCallback(VideoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ListCampaignResponse listResponse) {
        activity.hideProgress();
        activity.isWatching = false;
        // A null response is tested before its list, so a null or an empty response ends here and
        // leaves the screen as it was.
        if (listResponse == null || listResponse.campaigns.size() <= 0) {
            Toast.makeText(activity.context, R.string.wait_new_video, Toast.LENGTH_LONG).show();
            return;
        }
        activity.campaignId = listResponse.lastCampaignId;
        // Only the first campaign is used, while the stored id comes from lastCampaignId.
        activity.campaignInfo = new CampaignResult(listResponse.campaigns.get(0));
        String videoId = listResponse.campaigns.get(0).sourceId;
        activity.titleText.setText(listResponse.campaigns.get(0).sourceName);
        if (!TextUtils.isEmpty(listResponse.campaigns.get(0).thumbUrl)) {
            Picasso.get().load(listResponse.campaigns.get(0).thumbUrl).into(activity.thumbImage, null);
        }
        if (!TextUtils.isEmpty(listResponse.campaigns.get(0).country)) {
            activity.countryText.setVisibility(View.VISIBLE);
            // Codes are upper-cased with Locale.ROOT before the lookup, so "us" and "US" find the
            // same flag.
            activity.countryText.setText(TwApplication.countryEmojiMap.get(listResponse.campaigns.get(0).country.toUpperCase(Locale.ROOT)));
        } else {
            activity.countryText.setVisibility(View.GONE);
        }
        activity.randomizeViewTime();
    }

    @Override
    public void onError(String error, int errorCode) {
        activity.hideProgress();
        Context baseContext = activity.context;
        Toast.makeText(baseContext, activity.getString(R.string.string_load_campaign_error), Toast.LENGTH_LONG).show();
    }
}
