/*
 * A Runnable that prepares and starts a banner ad signal request. When run, it reads whether the
 * host's web view accepts third-party cookies and stores that under "accept_3p_cookie" in the
 * extras bundle. It then attaches the bundle as AdMob adapter network extras and hands the
 * request, the host context and the listener to SignalGenerator.generate. The constructor only
 * stores its three arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.webkit.CookieManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdFormat;

import java.util.Objects;

public final class BannerLoadTask implements Runnable
{
    public final BannerAdHost config;
    public final Bundle extras;
    public final SignalCallback listener;
    
    @Override
    public final void run() {
        final BannerAdHost config = this.config;
        final Bundle extras = this.extras;
        final SignalCallback listener = this.listener;
        // A missing host throws NullPointerException here, before any cookie lookup or bundle
        // change.
        Objects.requireNonNull(config);
        final CookieManager cookieManager = AppServices.INSTANCE.webViewHelper.getCookieManager(config.context);
        boolean acceptThirdPartyCookies;
        // With no cookie manager, third-party cookies count as refused, so the extras key is
        // written in every case.
        if (cookieManager != null) {
            acceptThirdPartyCookies = cookieManager.acceptThirdPartyCookies(config.webView);
        }
        else {
            acceptThirdPartyCookies = false;
        }
        extras.putBoolean("accept_3p_cookie", acceptThirdPartyCookies);
        final Context context = config.context;
        final AdFormat format = AdFormat.BANNER;
        final AdRequestData.AdRequestBuilder builder = new AdRequestData.AdRequestBuilder();
        builder.addNetworkExtras(AdMobAdapter.class, extras);
        SignalGenerator.generate(context, format, new AdRequestData(builder), listener);
    }

    public BannerLoadTask(final BannerAdHost config, final Bundle extras, final SignalCallback listener) {
        this.config = config;
        this.extras = extras;
        this.listener = listener;
    }
}
