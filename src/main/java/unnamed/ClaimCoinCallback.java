/*
 * One object serves as the header's click listener and as the request callback. onClick finds the
 * detail activity through the holder's adapter, shows progress and sends the claim with the common
 * params plus campaignId. The answer returns to the same object. Because activity is set in
 * onClick, the callbacks rely on a click having happened first.
 */
package unnamed;

import android.view.View;

import dev.brasano.twfollower.R;
import dev.brasano.twfollower.TwApplication;
import dev.brasano.twfollower.my_campaign.detail.CampaignDetailActivity;
import dev.brasano.twfollower.my_campaign.detail.CampaignDetailAdapter;
import dev.brasano.twfollower.network.response.SubViewResponse;

import java.util.Map;

/**
 * The claim button of a live campaign's detail header: asks the server for the campaign's
 * claimable coins. On success the answer's point is the new balance and nothing is left to claim.
 */
public final class ClaimCoinCallback implements View.OnClickListener, CampaignCallback<SubViewResponse> {
    public final CampaignDetailAdapter.HeaderViewHolder holder;
    /**
     * Not final: it is filled on each click and read by onSuccess and onError.
     */
    public CampaignDetailActivity activity;

    public ClaimCoinCallback(CampaignDetailAdapter.HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        activity = (CampaignDetailActivity) ((CampaignDetailAdapter) holder.getBindingAdapter()).context;
        activity.showProgress(activity.getString(R.string.loading), false);
        Map<String, String> params = ApiClient.buildCommonParams();
        params.put("campaignId", activity.campaignInfo.getCampagnId());
        StringFormatter.enqueue(this, ApiClient.service.claimCoin(params));
    }

    @Override
    public void onSuccess(SubViewResponse response) {
        activity.hideProgress();
        // Read before it is reset to "0" so the toast names the claimed amount; e.g. claiming
        // "150" shows 150 while the header redraws with 0.
        String coins = activity.campaignInfo.coinClaimable();
        TwApplication.coinBalance = response.point;
        activity.campaignInfo.setCoinClaimable("0");
        // Row 0 is the header, redrawn so it shows the zero amount.
        activity.adapter.notifyItemChanged(0);
        activity.showToast(activity.getString(R.string.claim_coin_success, coins));
    }

    @Override
    public void onError(String message, int code) {
        activity.hideProgress();
        activity.showToast(message);
    }
}
