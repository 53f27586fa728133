package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in account as the app's server sends it at login. vip is "1" or "0"; jointAt is in
 * epoch seconds; coin is the balance.
 */
public class UserInfo {
    /**
     * The names match the server's JSON keys as they are spelled, jointAt included. A key missing
     * from the answer leaves its field null.
     */
    @SerializedName("userId")
    public String userId;
    @SerializedName("userName")
    public String userName;
    @SerializedName("coin")
    public String coin;
    @SerializedName("vip")
    public String vip;
    @SerializedName("jointAt")
    public String jointAt;
    @SerializedName("country")
    public String country;
    @SerializedName("gmail")
    public String gmail;
    @SerializedName("coinType")
    public String coinType;
}
