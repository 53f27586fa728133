package unnamed;

import dev.brasano.twfollower.my_campaign.detail.CampaignDetailActivity;
import dev.brasano.twfollower.my_campaign.detail.CampaignDetailAdapter;

/**
 * The row actions of the campaign detail list: a viewer's report dialog works on this activity.
 */
public class ReportPresenter implements CampaignDetailAdapter.OnItemActionListener {
    /**
     * Row actions from the detail list act on this activity.
     */
    public final CampaignDetailActivity activity;

    public ReportPresenter(CampaignDetailActivity activity) {
        this.activity = activity;
    }
}
