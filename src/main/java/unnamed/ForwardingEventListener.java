/*
 * Adapts remote ad callbacks to a local AdEventListener. Each forwarding callback checks the
 * listener for null and passes the event on, so with no listener the events are dropped without
 * error. Load failures arrive as a ResponseInfoParcel and are converted to a LoadErrorDetails
 * before forwarding.
 */
package unnamed;

public final class ForwardingEventListener extends RemoteAdListenerBase {
    public final AdEventListener listener;

    /**
     * May be null; every forwarding method guards against that.
     */
    public ForwardingEventListener(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final void onAdLoaded() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdImpression() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final void onAdOpened() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public final void onAdLeftApplication() {
        AdEventListener listener = this.listener;
    }

    @Override
    public final void onAdFailedToLoad(ResponseInfoParcel resultParcel) {
        AdEventListener listener = this.listener;
        if (listener != null) {
            // toResponseInfo builds the error from the parcel's code, message and domain, one
            // level of cause and any response info binder.
            listener.onAdFailedToLoad(resultParcel.toResponseInfo());
        }
    }

    @Override
    public final void onAdSwipeGestureClicked() {
    }

    @Override
    public final void onAdFailedToLoadWithCode(int errorCode) {
    }
}
