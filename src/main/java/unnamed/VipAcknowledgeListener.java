package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import dev.brasano.twfollower.earncoin.HomeActivity;

/**
 * The store's answer to acknowledging the VIP subscription. VIP itself is turned on by the
 * server's verification (VipUpgradeCallback), so the answer needs nothing more.
 */
public class VipAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final HomeActivity activity;

    public VipAcknowledgeListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onAcknowledgePurchaseResponse(io billingResult) {
    }
}
