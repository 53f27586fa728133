/*
 * Gson model for the login reply. Besides the base fields it carries the access token, a list of
 * API keys, the user's info, a weekly reward object and a long set of server-supplied settings
 * such as coin amounts, timers and campaign limits. Nearly every setting is a String that callers
 * must parse; only addBonusCoin is a primitive boolean, so it stays false when the key is absent.
 */
package dev.brasano.twfollower.network.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.UserInfo;
import unnamed.WeeklyReward;

public class LoginResponse extends BaseResponse {
    @SerializedName("accessToken")
    public String accessToken;
    @SerializedName("apiKey")
    public List<String> apiKey;
    /**
     * The JSON key is spelled userInfor, unlike userInfo in GetUserInfoResponse; the annotation
     * has to match the key as sent.
     */
    @SerializedName("userInfor")
    public UserInfo userInfor;
    @SerializedName("weeklyRewarded")
    public WeeklyReward weeklyRewarded;
    /**
     * The JSON key is specialDiscoun, without the final t, while the field is specialDiscount;
     * keep the annotation string unchanged.
     */
    @SerializedName("specialDiscoun")
    public String specialDiscount;
    @SerializedName("checkSecondMode")
    public String checkSecondMode;
    @SerializedName("searchMode")
    public String searchMode;
    @SerializedName("quickMode")
    public String quickMode;
    @SerializedName("dailyRewardCoin")
    public String dailyRewardCoin;
    @SerializedName("watchVideoAdsCoin")
    public String watchVideoAdsCoin;
    @SerializedName("timeWaitSub")
    public String timeWaitSub;
    @SerializedName("addBonusCoin")
    public boolean addBonusCoin;
    @SerializedName("timer")
    public String timer;
    @SerializedName("vipAddOn")
    public String vipAddOn;
    @SerializedName("campaignMin")
    public String campaignMin;
    @SerializedName("campaignMax")
    public String campaignMax;
    @SerializedName("boostQuota")
    public String boostQuota;
    @SerializedName("coinReceiveCampaignSub")
    public String coinReceiveCampaignSub;
    @SerializedName("coinReceiveCampaignView")
    public String coinReceiveCampaignView;
    @SerializedName("coinReceiveLiveViewer")
    public String coinReceiveLiveViewer;
    @SerializedName("coinCreateLiveViewer")
    public String coinCreateLiveViewer;
    @SerializedName("coinCreateCampaignSub")
    public String coinCreateCampaignSub;
    @SerializedName("coinCreateCampaignView")
    public String coinCreateCampaignView;
    @SerializedName("isReferApp")
    public String isReferApp;
    @SerializedName("maxLiveTime")
    public String maxLiveTime;
    @SerializedName("liveCoinPrice")
    public String liveCoinPrice;
    /**
     * Read from JSON key todayFollow into todayCount, the same mapping SubViewResponse uses.
     */
    @SerializedName("todayFollow")
    public String todayCount;
    @SerializedName("timeWatchVideo")
    public String timeWatchVideo;
    /**
     * JSON key liveCampaignWatchingTimer maps to the shorter field name timeWatchLive.
     */
    @SerializedName("liveCampaignWatchingTimer")
    public String timeWatchLive;
}
