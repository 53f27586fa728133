/*
 * Confirms a user report from a campaign detail screen. Agreeing shows a progress indicator and
 * sends the report fields to the API asynchronously, and a callback hides the indicator and toasts
 * the outcome. Cancelling does nothing.
 */
package unnamed;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.my_campaign.detail.CampaignDetailActivity;
import dev.brasano.twfollower.network.response.ReportUserResponse;
import dev.brasano.twfollower.popup.Base_Dialog;

import java.util.HashMap;
import java.util.Map;

public class ReportUserDialogListener implements Base_Dialog.DialogCallback {
    public final ReportPresenter host;
    public final ReportInfo info;

    public ReportUserDialogListener(ReportPresenter host, ReportInfo info) {
        this.host = host;
        this.info = info;
    }

    @Override
    public void onAgree() {
        CampaignDetailActivity activity = host.activity;
        activity.showProgress(activity.getString(R.string.loading), false);

        // Extract parameters from ReportInfo
        String reportedUserId = info.reportedUserId;
        String campaignId = info.campaignId;
        String channelName = info.channelName;
        String thumbUrl = info.thumbUrl;

        // Create callback for ApiCallbackWrapper
        CampaignCallback<ReportUserResponse> callback = new CampaignCallback<ReportUserResponse>() {
            // Runs once the wrapper delivers a successful response; the response body itself is
            // not read.
            @Override
            public void onSuccess(ReportUserResponse response) {
                host.activity.hideProgress();
                CampaignDetailActivity activity = host.activity;
                activity.showToast(activity.getString(R.string.report_success));
            }

            @Override
            public void onError(String message, int code) {
                // The progress indicator is hidden on the error path as well, and the supplied
                // message is shown unchanged.
                host.activity.hideProgress();
                host.activity.showToast(message);
            }
        };

        // Send the report request
        Map<String, String> params = ApiClient.buildCommonParams();
        // At runtime the common parameters must be a HashMap, or this cast throws
        // ClassCastException. paramMap is the same object as params, so the four puts below are
        // included in what gets sent.
        HashMap<String, String> paramMap = (HashMap) params;
        paramMap.put("reportedUserId", reportedUserId);
        paramMap.put("campaignId", campaignId);
        paramMap.put("channelName", channelName);
        paramMap.put("thumbUrl", thumbUrl);
        ApiClient.service.reportUser(params)
                .enqueue(new ApiCallbackWrapper<>(callback));
    }

    @Override
    public void onCancel() {
    }
}
