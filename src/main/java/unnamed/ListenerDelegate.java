/*
 * One object that implements six callback interfaces and forwards each callback to the listener
 * held in the matching field. A callback is dropped when that field is null. Every forwarding
 * method is synchronized on the delegate, so two callbacks through it never run at once. A single
 * LifecycleListener receives the opened, left-application, dismissed, resume, pause and error
 * callbacks. Only the reward-state callback is not passed on directly.
 */
package unnamed;

import android.os.Bundle;

public final class ListenerDelegate implements CloseListener, EventListener, LifecycleListener, AppEventListener, RewardStateListener, AdLoadListener {
    /**
     * These targets may be reassigned or set to null at any time; a null target turns its
     * callbacks into no-ops.
     */
    public CloseListener closeListener;
    public EventListener eventListener;
    public LifecycleListener lifecycleListener;
    public AppEventListener appEventListener;
    public RewardStateListener rewardStateListener;
    public AdLoadListener adLoadListener;

    @Override
    public final synchronized void onAdClosed() {
        // Reading the field once into a local makes the null check and the call use the same
        // reference.
        CloseListener listener = this.closeListener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final synchronized void onAdOpened() {
        LifecycleListener listener = this.lifecycleListener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public final synchronized void onAdLeftApplication() {
        LifecycleListener listener = this.lifecycleListener;
        if (listener != null) {
            listener.onAdLeftApplication();
        }
    }

    @Override
    public final synchronized void onAdDismissed() {
        LifecycleListener listener = this.lifecycleListener;
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    @Override
    public final synchronized void onResume() {
        LifecycleListener listener = this.lifecycleListener;
        if (listener != null) {
            listener.onResume();
        }
    }

    @Override
    public final synchronized void onPause() {
        LifecycleListener listener = this.lifecycleListener;
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public final synchronized void onErrorCode(int i) {
        LifecycleListener listener = this.lifecycleListener;
        if (listener != null) {
            // The error code is passed through unchanged, with no mapping or filtering.
            listener.onErrorCode(i);
        }
    }

    @Override
    public final synchronized void onAppEvent(String name, String info) {
        AppEventListener listener = this.appEventListener;
        if (listener != null) {
            listener.onAppEvent(name, info);
        }
    }

    @Override
    public final synchronized void onEvent(String event, Bundle bundle) {
        EventListener listener = this.eventListener;
        if (listener != null) {
            listener.onEvent(event, bundle);
        }
    }

    @Override
    public final synchronized void onAdReady() {
        AdLoadListener listener = this.adLoadListener;
        if (listener != null) {
            listener.onAdReady();
        }
    }

    @Override
    public final synchronized void onAdLoaded() {
        AdLoadListener listener = this.adLoadListener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public final synchronized void onRewardStateChanged() {
        RewardStateListener listener = this.rewardStateListener;
        // rewardStateListener must be a RewardStateNotifier, because it is cast to one. Instead of
        // calling it, each callback in its listener collection receives onRewardUpdate.
        if (listener != null) {
            ((RewardStateNotifier) listener).listeners.forEachListener(callback -> ((RewardCallback) callback).onRewardUpdate());
        }
    }
}
