/*
 * Common Gson fields that most response models here extend: success flag, error message and error
 * code, each kept as a string.
 */
package dev.brasano.twfollower.network.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("success")
    public String success;
    @SerializedName("error_message")
    public String errorMessage;
    @SerializedName("error_code")
    public String errorCode;
}
