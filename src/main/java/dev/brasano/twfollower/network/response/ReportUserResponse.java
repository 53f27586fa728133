package dev.brasano.twfollower.network.response;

public class ReportUserResponse extends BaseResponse {
    /**
     * This is the only field in these responses without a SerializedName annotation.
     */
    public String blackListUserId;
}
