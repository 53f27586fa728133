/*
 * An immutable record of one store purchase, filled once by the constructor. Getters cover five of
 * the fields; signature, payload and purchaseType are read as public fields.
 */
package unnamed;

/**
 * A store purchase as the app's server verifies it. purchaseType is 1 for the VIP subscription
 * and 0 for a coin package.
 */
public class CoinPurchase {
    public final String packageName;
    public final String productId;
    public final String purchaseToken;
    public final String orderId;
    public final String purchaseTime;
    public final String signature;
    public final String payload;
    public final int purchaseType;

    /**
     * Arguments are stored as given, without checks, so null or empty values pass through to
     * whatever reads them.
     */
    public CoinPurchase(String packageName, String productId, String purchaseToken, String orderId, String purchaseTime,
                        String signature, String payload, int purchaseType) {
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
        this.signature = signature;
        this.payload = payload;
        this.purchaseType = purchaseType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }
}
