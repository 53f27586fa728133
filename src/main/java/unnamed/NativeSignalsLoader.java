/*
 * Builds a web ad view for the stored request, settings and placement, and returns a holder as the
 * result before loading finishes. The view's client receives a single event listener in every
 * listener slot, and then message handlers are registered. A load listener is attached that shares
 * the returned holder, and only then is content loaded, so the caller's result tracks the page
 * load.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcnz;

public final class NativeSignalsLoader implements SignalLoader {
    public final AdsServiceContext adsContext;
    public final AdRequestInfo adRequest;
    public final AdSettings2 settings;
    public final AdPlacement placement;
    public final String baseUrl;
    public final String htmlContent;

    @Override
    public final SignalFuture apply(Object obj) throws zzcnz {
        AdsServiceContext adsServiceContext = this.adsContext;
        AdRequestInfo adRequestInfo = this.adRequest;
        AdSettings2 adSettings2 = this.settings;
        AdPlacement adPlacement = this.placement;
        String str = this.baseUrl;
        String str2 = this.htmlContent;
        WebAdView webAdView = adsServiceContext.webViewFactory.create(adRequestInfo, adSettings2, adPlacement);
        // The same holder is returned to the caller and handed to SignalsLoadListener, which links
        // the returned value to the load.
        ValueHolder valueHolder = new ValueHolder(webAdView);
        AdEventListener eventListener = adsServiceContext.eventListenerHolder.listener;
        AdWebView adWebView = (AdWebView) webAdView;
        view client = adWebView.getClient();
        ((AdWebViewImpl) client).setUp(eventListener, eventListener, eventListener, eventListener, eventListener,
                false, null, new AdsClientConfig(adsServiceContext.context, null), null, null, adsServiceContext.requestTracker,
                adsServiceContext.eventLogger, adsServiceContext.impressionReporter, adsServiceContext.clickReporter, null,
                eventListener, null, null);
        FlagDefinition flag = AdFlags.nativeAdViewSignalsEnabled;
        // The native ad view signals handler is registered only when the flag is switched on,
        // while the click metadata handler is always registered.
        if (((Boolean) AdSettings.instance.flags.get(flag)).booleanValue()) {
            GmsgHandler signalsHandler = GmsgHandlers.nativeAdViewSignals;
            adWebView.webView.addGmsgHandler("/getNativeAdViewSignals", signalsHandler);
        }
        GmsgHandler clickMetaHandler = GmsgHandlers.nativeClickMeta;
        adWebView.webView.addGmsgHandler("/getNativeClickMeta", clickMetaHandler);
        view client2 = adWebView.getClient();
        SignalsLoadListener loadListener = new SignalsLoadListener(valueHolder);
        ((AdWebViewImpl) client2).loadListener = loadListener;
        // Loads htmlContent against baseUrl.
        adWebView.webView.loadContent(str, str2, null);
        return valueHolder;
    }

    public NativeSignalsLoader(AdsServiceContext adsServiceContext, AdRequestInfo adRequestInfo, AdSettings2 adSettings2,
                               AdPlacement adPlacement, String str, String str2) {
        this.adsContext = adsServiceContext;
        this.adRequest = adRequestInfo;
        this.settings = adSettings2;
        this.placement = adPlacement;
        this.baseUrl = str;
        this.htmlContent = str2;
    }
}
