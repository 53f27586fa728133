package unnamed;

import dev.brasano.twfollower.base_model.CampaignResult;

/**
 * One row of the search screen: a search result or a past pick, as the campaign it would create.
 */
public class SearchItem {
    /**
     * The campaign that a pick of this row hands on to the create screen.
     */
    public final CampaignResult campaign;

    public SearchItem(CampaignResult campaign) {
        this.campaign = campaign;
    }
}
