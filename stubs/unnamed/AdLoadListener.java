package unnamed;

/** Stand-in for the Google Mobile Ads interstitial load callback (not served), under the name the app uses. */
public abstract class AdLoadListener {
    public abstract void onLoaded(Object ad);

    public abstract void onFailed(AdLoadError loadError);
}
