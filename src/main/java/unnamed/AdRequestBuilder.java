/*
 * Mutable holder for the parts of an ad request. Callers fill it by writing its fields directly,
 * and build() turns it into an AdRequestConfig by passing the builder itself.
 */
package unnamed;

import java.util.ArrayList;

public final class AdRequestBuilder {

    public int requestType = 1;

    public String adUnitId;

    public AdRequestInfo adSize;

    public AdRequestData adRequest;

    public NetworkExtras networkExtras;

    public CustomIdentifier customIdentifier;

    public CookieInfo cookieInfo;

    public VisibilityFlags isDesignMode;

    public LocationInfo locationInfo;

    public MediationConfig mediationData;

    public AppInfo appInfo;

    public ArrayList keywords;

    public ArrayList excludedKeywords;

    public ContentMode contentMode;

    public AdExtras adExtras;

    public final OptionalParams optionalParams = new OptionalParams();

    public boolean isLocked = false;

    public boolean isPreview = false;

    public boolean isTest;

    /**
     * Only the ad unit, size and request are checked here. Every other field may still be null
     * when the builder is handed on.
     */
    public final AdRequestConfig build() {
        Preconditions.checkNotNull(adUnitId, "ad unit must not be null");
        Preconditions.checkNotNull(adSize, "ad size must not be null");
        Preconditions.checkNotNull(adRequest, "ad request must not be null");
        return new AdRequestConfig(this);
    }
}
