package dev.brasano.twfollower.network.response;

import java.util.List;

import unnamed.JsonField;
import unnamed.UserInfo;
import unnamed.WeeklyReward;

public class LoginResponse extends BaseResponse {
    @JsonField("accessToken")
    public String accessToken;
    @JsonField("apiKey")
    public List<String> apiKey;
    /**
     * This key is userInfor, not the userInfo key used by GetUserInfoResponse.
     */
    @JsonField("userInfor")
    public UserInfo userInfor;
    @JsonField("weeklyRewarded")
    public WeeklyReward weeklyRewarded;
    /**
     * The key is spelled specialDiscoun while the field is specialDiscount; the key must match the
     * server's spelling for the value to map.
     */
    @JsonField("specialDiscoun")
    public String specialDiscount;
    @JsonField("checkSecondMode")
    public String checkSecondMode;
    @JsonField("searchMode")
    public String searchMode;
    @JsonField("quickMode")
    public String quickMode;
    @JsonField("dailyRewardCoin")
    public String dailyRewardCoin;
    @JsonField("watchVideoAdsCoin")
    public String watchVideoAdsCoin;
    @JsonField("timeWaitSub")
    public String timeWaitSub;
    /**
     * This is the only boolean here; every other flag, count and price is a string.
     */
    @JsonField("addBonusCoin")
    public boolean addBonusCoin;
    @JsonField("timer")
    public String timer;
    @JsonField("vipAddOn")
    public String vipAddOn;
    @JsonField("campaignMin")
    public String campaignMin;
    @JsonField("campaignMax")
    public String campaignMax;
    @JsonField("boostQuota")
    public String boostQuota;
    @JsonField("coinReceiveCampaignSub")
    public String coinReceiveCampaignSub;
    @JsonField("coinReceiveCampaignView")
    public String coinReceiveCampaignView;
    @JsonField("coinReceiveLiveViewer")
    public String coinReceiveLiveViewer;
    @JsonField("coinCreateLiveViewer")
    public String coinCreateLiveViewer;
    @JsonField("coinCreateCampaignSub")
    public String coinCreateCampaignSub;
    @JsonField("coinCreateCampaignView")
    public String coinCreateCampaignView;
    @JsonField("isReferApp")
    public String isReferApp;
    @JsonField("maxLiveTime")
    public String maxLiveTime;
    @JsonField("liveCoinPrice")
    public String liveCoinPrice;
    /**
     * Key todayFollow fills todayCount, the same mapping SubViewResponse uses.
     */
    @JsonField("todayFollow")
    public String todayCount;
    @JsonField("timeWatchVideo")
    public String timeWatchVideo;
    @JsonField("liveCampaignWatchingTimer")
    public String timeWatchLive;
}
