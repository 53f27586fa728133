package unnamed;

/**
 * The signed-in account as the app's server sends it at login. vip is "1" or "0"; jointAt is in
 * epoch seconds; coin is the balance.
 */
public class UserInfo {
    @JsonField("userId")
    public String userId;
    @JsonField("userName")
    public String userName;
    @JsonField("coin")
    public String coin;
    @JsonField("vip")
    public String vip;
    @JsonField("jointAt")
    public String jointAt;
    @JsonField("country")
    public String country;
    @JsonField("gmail")
    public String gmail;
    @JsonField("coinType")
    public String coinType;
}
