/*
 * A Runnable that calls OverlayManager.show with the host's field a, the given overlay info and
 * true.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbyi;

public final class OverlayShowTask implements Runnable {
    public final zzbyi host;
    public final AdOverlayInfoParcel overlayInfo;

    @Override
    public final void run() {
        final OverlayManager overlayManager = AppServices.INSTANCE.overlayManager;
        OverlayManager.show(host.a, overlayInfo, true);
    }

    public OverlayShowTask(zzbyi host, AdOverlayInfoParcel overlayInfo) {
        this.host = host;
        this.overlayInfo = overlayInfo;
    }
}
