package unnamed;

/**
 * A coin package on sale. A package with remainingSeconds is the special offer: it gives
 * specialCoin instead of totalCoin until the countdown ends.
 */
public class CoinPackage {
    @JsonField("productId")
    public String productId;
    @JsonField("totalCoin")
    public String totalCoin;
    @JsonField("originCoin")
    public String originCoin;
    @JsonField("bonusCoin")
    public String bonusCoin;
    @JsonField("specialCoin")
    public String specialCoin;
    @JsonField("remainingSeconds")
    public String remainingSeconds;
}
