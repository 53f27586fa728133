package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A coin package on sale. A package with remainingSeconds is the special offer: it gives
 * specialCoin instead of totalCoin until the countdown ends.
 */
public class CoinPackage {
    @SerializedName("productId")
    public String productId;
    /**
     * Every amount is kept as the string the server sends.
     */
    @SerializedName("totalCoin")
    public String totalCoin;
    @SerializedName("originCoin")
    public String originCoin;
    @SerializedName("bonusCoin")
    public String bonusCoin;
    @SerializedName("specialCoin")
    public String specialCoin;
    /**
     * Null for every package except the special offer.
     */
    @SerializedName("remainingSeconds")
    public String remainingSeconds;
}
