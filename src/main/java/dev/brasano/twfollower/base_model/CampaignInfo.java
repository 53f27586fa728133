/*
 * Read-only view of one campaign, plus setters for the total and the claimable coin value, so that
 * it can be passed around in Serializable form. Of all the methods, only canClaimCoin interprets a
 * value rather than returning it.
 */
package dev.brasano.twfollower.base_model;

import java.io.Serializable;

public interface CampaignInfo extends Serializable {
    int getItemViewType();
    String getUserId();
    String getUserName();
    String getCampagnId();
    String getCampagnType();
    String getSourceId();
    String getSourceName();
    String getTotal();
    void  setTotal(String totalCurrent);
    String getProgress();
    String getTimeCreate();
    String getTimeFinish();
    String getThumb();
    String getSourceUrl();
    String getVideoId();
    String getComment();
    Boolean canClaimCoin();
    String getCountry();
    String  getLiveTime();
    String coinClaimable();
    void setCoinClaimable(String coinClaimable);

}
