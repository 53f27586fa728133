package unnamed;

import dev.brasano.twfollower.network.response.BaseResponse;
import dev.brasano.twfollower.network.response.BlackListReponse;
import dev.brasano.twfollower.network.response.CreateCampaignResponse;
import dev.brasano.twfollower.network.response.GetProfileResponse;
import dev.brasano.twfollower.network.response.ListCampaignResponse;
import dev.brasano.twfollower.network.response.ListViewerResponse;
import dev.brasano.twfollower.network.response.LoginResponse;
import dev.brasano.twfollower.network.response.PaymentHistoryResponse;
import dev.brasano.twfollower.network.response.RankListResponse;
import dev.brasano.twfollower.network.response.ReportUserResponse;
import dev.brasano.twfollower.network.response.RewardRankResponse;
import dev.brasano.twfollower.network.response.RewardResponse;
import dev.brasano.twfollower.network.response.SubViewResponse;
import dev.brasano.twfollower.network.response.TopRewardLastMonthResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's server. Every call posts its parameters, the common ones of
 * ApiClient.buildCommonParams among them, as form fields.
 */
public interface ApiService {

    /** Live campaigns to watch. */
    @FormUrlEncoded
    @POST("campaign/live")
    Call<ListCampaignResponse> getLiveCampaigns(@FieldMap Map<String, String> params);

    /** Follow campaigns for the channel channelId. */
    @FormUrlEncoded
    @POST("campaign/follow")
    Call<ListCampaignResponse> getFollowCampaigns(@FieldMap Map<String, String> params);

    /** Video campaigns to watch. */
    @FormUrlEncoded
    @POST("campaign/video")
    Call<ListCampaignResponse> getVideoCampaigns(@FieldMap Map<String, String> params);

    /** A follow, live watch or video view done: credits its coins. */
    @FormUrlEncoded
    @POST("campaign/submit")
    Call<SubViewResponse> submitCampaign(@FieldMap Map<String, String> params);

    /** The coin packages and the special offer. */
    @FormUrlEncoded
    @POST("coin/packages")
    Call<CoinPackageResponse> getCoinPackages(@FieldMap Map<String, String> params);

    /** Sets the user's country. */
    @FormUrlEncoded
    @POST("user/country")
    Call<BaseResponse> updateCountry(@FieldMap Map<String, String> params);

    /** The user's own campaigns. */
    @FormUrlEncoded
    @POST("campaign/mine")
    Call<ListCampaignResponse> fetchCampaignList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("campaign/viewers")
    Call<ListViewerResponse> listViewers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/report")
    Call<ReportUserResponse> reportUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/profile")
    Call<GetProfileResponse> getProfile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("payment/history")
    Call<PaymentHistoryResponse> getPaymentHistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/blacklist")
    Call<BlackListReponse> getBlackList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("rank/list")
    Call<RankListResponse> getRankList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("reward/bonus")
    Call<RewardResponse> getRewardBonus(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("reward/rank")
    Call<RewardRankResponse> getRewardRank(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("reward/history")
    Call<TopRewardLastMonthResponse> getRewardHistory(@FieldMap Map<String, String> params);

    /** A live watch starts. */
    @FormUrlEncoded
    @POST("campaign/quick")
    Call<BaseResponse> submitQuick(@FieldMap Map<String, String> params);

    /** Credits a bought coin package; point is the new balance. */
    @FormUrlEncoded
    @POST("payment/coin")
    Call<SubViewResponse> verifyCoinPurchase(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("payment/vip")
    Call<BaseResponse> verifyVipPurchase(@FieldMap Map<String, String> params);

    /** Error code 201: another account holds that gmail. */
    @FormUrlEncoded
    @POST("user/gmail")
    Call<BaseResponse> updateGmail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/login")
    Call<LoginResponse> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("campaign/create")
    Call<CreateCampaignResponse> createCampaign(@FieldMap Map<String, String> params);

    /** Pays a finished live campaign's claimable coins; point is the new balance. */
    @FormUrlEncoded
    @POST("campaign/claim")
    Call<SubViewResponse> claimCoin(@FieldMap Map<String, String> params);
}
