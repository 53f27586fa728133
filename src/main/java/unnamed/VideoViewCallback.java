/*
 * Handles the server reply after a campaign video is watched. Every success reply hides the
 * activity's progress and marks it as watching. A reply flagged as successful also updates the
 * global coin balance and its display, and shows a success dialog and a reward toast. An error
 * reply shows the server message.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.earncoin.VideoViewerActivity;
import dev.brasano.twfollower.network.response.SubViewResponse;

import java.util.Locale;

public class VideoViewCallback implements CampaignCallback<SubViewResponse> {

    public final VideoViewerActivity activity;

    public VideoViewCallback(VideoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SubViewResponse subViewResponse) {
        activity.hideProgress();
        activity.isWatching = true;
        String coin = TwApplication.coinReceiveCampaignView;
        // success is compared with the string "true". A null response or any other value leaves
        // the balance and display unchanged.
        if (subViewResponse != null && subViewResponse.success.equals("true")) {
            // When the server sends no point total, the balance is added up locally from the
            // stored strings. For example, a balance of "120" and a reward of "30" give "150".
            if (TextUtils.isEmpty(subViewResponse.point)) {
                TwApplication.coinBalance = String.format(Locale.getDefault(), "%d", Integer.parseInt(TwApplication.coinBalance) + Integer.parseInt(coin));
                activity.coinText.setText(AppUtils.formatThousands(Integer.parseInt(TwApplication.coinBalance)));
            } else {
                TwApplication.coinBalance = subViewResponse.point;
                activity.coinText.setText(AppUtils.formatThousands(Integer.parseInt(TwApplication.coinBalance)));
            }
            AppUtils.showSubSuccessDialog(activity.context, activity.getString(R.string.string_title_view_video_success),
                    activity.getString(R.string.string_content_view_video_success), coin, new VoteDialogShower(this));
            Toast.makeText(activity.context, "+ " + coin + " coins", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(String errorMessage, int errorCode) {
        activity.hideProgress();
        Toast.makeText(activity.context, errorMessage, Toast.LENGTH_LONG).show();
    }

}
