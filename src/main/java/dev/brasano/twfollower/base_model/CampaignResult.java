/*
 * Builds a CampaignInfo from one of several sources: a server CampaignResponse, a VideoItem, a
 * SourceItem, a StreamItem, or the fixed literal values of the no-argument constructor. Each
 * constructor copies only the fields its source carries, so every other field stays null. The
 * exception is coinClaimable, which starts at "0". The getters return the stored strings
 * unchanged, and canClaimCoin is the one method that turns a stored value into a decision.
 */
package dev.brasano.twfollower.base_model;

import android.text.TextUtils;

import dev.brasano.twfollower.app_utils.Constant;
import dev.brasano.twfollower.network.response.CampaignResponse;

import unnamed.StringFormatter;
import unnamed.AppUtils;
import unnamed.SourceItem;
import unnamed.StreamItem;
import unnamed.VideoItem;

public class CampaignResult implements CampaignInfo {
    public String userId;
    public String userName;
    public String campaignId;//campaign id
    public String campaignType;//campaign type
    public String sourceId;
    public String thumbURL;
    public String sourceName;
    public String total;
    public String progress;
    public String timeCreate;
    public String timeFinish;
    public String videoId;
    public String sourceUrl;
    public String  comment;
    /**
     * This default survives in every constructor except the CampaignResponse one, which always
     * overwrites it; a value of "0" makes canClaimCoin return false.
     */
    public String  coinClaimable = "0";
    public String  country;
    public  String liveTime;


    public CampaignResult(CampaignResponse campaignResponse) {
        userId = campaignResponse.userId;
        userName = campaignResponse.userName;
        campaignType = campaignResponse.type;
        sourceId = campaignResponse.sourceId;
        sourceName = campaignResponse.sourceName;
        thumbURL = campaignResponse.thumbUrl;
        total = campaignResponse.total;
        progress = campaignResponse.progress;
        timeCreate = campaignResponse.timeCreate;
        timeFinish = campaignResponse.timeFinish;
        campaignId = campaignResponse.campaignId;
        videoId = campaignResponse.videoId;
        sourceUrl = campaignResponse.sourceUrl;
        comment = campaignResponse.comment;
        // A missing coinClaimable in the response is read as "1", so canClaimCoin returns true for
        // it; any string that is present, even an empty one, is kept as is.
        coinClaimable = campaignResponse.coinClaimable == null ? "1":campaignResponse.coinClaimable ;
        country = campaignResponse.country;
    }

    @Override
    public int getItemViewType() {
        // Every instance reports view type 0, whichever constructor filled it.
        return 0;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCampagnId() {
        return campaignId;
    }

    public String getCampagnType() {
        return campaignType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getTotal() {
        return total;
    }

    public String getProgress() {
        return progress;
    }

    public String getTimeCreate() {
        return timeCreate;
    }

    public String getThumb() {
        return thumbURL;
    }

    public String getTimeFinish() {
        return timeFinish;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public Boolean canClaimCoin() {
        // The checks run left to right, so parseInt only sees a non-empty string that
        // AppUtils.isNumeric accepted: "3" gives true, while "0", "-2", "" or "abc" give false.
        if (TextUtils.isEmpty(coinClaimable) || !AppUtils.isNumeric(coinClaimable) || Integer.parseInt(coinClaimable) <= 0){
            return false;
        } else {
            return true;
        }
    }

    public String getCountry() {
        return country;
    }

    public String getLiveTime() {
        return liveTime;
    }

    @Override
    public String coinClaimable() {
        return coinClaimable;
    }

    @Override
    public void setCoinClaimable(String coinClaimable) {
        this.coinClaimable = coinClaimable;
    }

    @Override
    public void setTotal(String totalCurrent) {
        this.total = totalCurrent;
    }

    // test data
    public CampaignResult() {
        campaignId = "aDISDSI";
        userId = "1";
        userName = "sampleuser";
        campaignType = "channel";
        sourceId = "3DSKF359DFJ";
        sourceName = "Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry";
        thumbURL = "https://yt3.ggpht.com/-qf7s8ZjICks/AAAAAAAAAAI/AAAAAAAAAAA/bMbo8eQn0_k/s100-c-k-no-mo-rj-c0xffffff/photo.jpg";
        total = "10";
        progress = "8";
        timeCreate = "12-1-2018";
        timeFinish = "14-1-2018";
    }

    public CampaignResult(VideoItem data) {
        sourceId = data.id;
        sourceName = data.title;
        // Fills the width and height placeholders of the thumbnail template with 640 and 360; this
        // constructor matches the "%{width}" form, while the StreamItem constructor matches the
        // bare "{width}" form.
        thumbURL = data.thumbnailUrl.replace("%{width}", "640").replace("%{height}", "360");
        campaignType = Constant.CampaignType.VIEW.getString();
        sourceUrl = data.url;
    }

    public CampaignResult(SourceItem data) {
        sourceId = data.id;
        sourceName = data.name;
        thumbURL = data.thumbUrl;
        // Type 1 maps to SUB; every other type value maps to VIEW.
        campaignType = data.type == 1 ?   Constant.CampaignType.SUB.getString() :  Constant.CampaignType.VIEW.getString();
        sourceUrl = data.url;
    }

    public CampaignResult(StreamItem data) {
        sourceId = data.id;
        sourceName = data.title;
        thumbURL = data.thumbnailUrl.replace("{width}", "640").replace("{height}", "360");
        campaignType = Constant.CampaignType.LIVE.getString();
        // The channel URL is the Twitch base address with the stream's login appended.
        sourceUrl = StringFormatter.newBuilder("https://www.twitch.tv/").append(data.login).toString();
        comment = "";
        // Only this constructor sets liveTime; for every other constructor getLiveTime returns
        // null.
        liveTime = "10";
    }

}
