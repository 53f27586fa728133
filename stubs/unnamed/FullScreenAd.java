package unnamed;

import android.app.Activity;

/**
 * Stand-in for the Google Mobile Ads interstitial (InterstitialAd; not served), under the name the
 * app uses. There is no ad server here, so every load ends with no ad to show.
 */
public class FullScreenAd {
    /**
     * Calls onFailed at once, inside load; Google Mobile Ads calls back later.
     */
    public static void load(Activity activity, String adUnitId, AdRequest request, AdLoadListener listener) {
        listener.onFailed(new AdLoadError());
    }

    public void show(Activity activity) {
    }
}
