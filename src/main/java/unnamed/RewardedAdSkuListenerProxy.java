/*
 * Binder proxy bound to the IRewardedAdSkuListener interface descriptor, adding no calls of its
 * own to BinderStub.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RewardedAdSkuListenerProxy extends BinderStub implements IInterface{
    public RewardedAdSkuListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }
}
