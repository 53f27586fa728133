/*
 * Records an ad result with the host's active-view tracker when registerActiveView fires, and
 * points two of the ad result's message handlers at the tracker's shared listeners. All three
 * steps run under the tracker's lock, so other code that synchronizes on the same tracker sees the
 * add and both registrations together.
 */
package unnamed;

import java.util.Map;

public final class ActiveViewListener implements ActiveViewCallback {
    public final AdLoadResult adView;
    public final TouchHost host;

    /**
     * Neither payload nor map is read; only the host and ad result stored by the constructor are
     * used.
     */
    @Override // unnamed.ActiveViewCallback
    public final void registerActiveView(Object payload, Map map) {
        TouchHost touchHost = this.host;
        AdLoadResult adLoadResult = this.adView;
        ActiveViewTracker activeViewTracker = touchHost.tracker;
        synchronized (activeViewTracker) {
            activeViewTracker.activeViews.add(adLoadResult);
            ActiveViewListeners activeViewListeners = activeViewTracker.listeners;
            adLoadResult.registerHandler("/updateActiveView", activeViewListeners.updateListener);
            adLoadResult.registerHandler("/untrackActiveViewUnit", activeViewListeners.untrackListener);
        }
    }

    public ActiveViewListener(TouchHost touchHost, AdLoadResult adLoadResult) {
        this.host = touchHost;
        this.adView = adLoadResult;
    }
}
