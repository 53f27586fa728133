/*
 * Builds an ad web view for the given context and settings. It gives the view a web view client
 * from the shared helper and a chrome client bound to the new view. Construction runs with
 * StrictMode disk reads and writes allowed and with a traffic stats tag set on the thread. Both
 * are reset afterwards whether or not construction succeeds. Any throwable raised inside the
 * guarded block is rethrown as zzcnz with the cause attached.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;
import android.os.StrictMode;

import com.google.android.gms.internal.ads.zzcnz;

public final class WebViewFactory
{
    public static final AdLoadResult createWebView(final Context context, final WebViewLayoutSpec layoutSpec, final String label, final boolean firstFlag, final boolean clientFlag, final SignalCollector signalCollector, final ReportingConfig reportingConfig, final VersionInfo versionInfo, final EventTracker eventTracker, final AdActionHandler actionHandler, final ComponentPair componentPair, final WebViewEventListener eventListener, final AdSettings2 adSettings2, final AdPlacement adPlacement) throws zzcnz {
        // This call sits outside the guarded block, so anything it throws escapes without being
        // wrapped.
        AdFlags.init(context);
        // Disk access is allowed and traffic is tagged only while the web view is built
        try {
            // The current policy is saved so the relaxed one can be undone on both the success and
            // the failure path.
            final StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            final AdLoadResult adWebView;
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                try {
                    // Sockets opened on this thread are tagged 264 until the finally block clears
                    // the tag, even when building fails.
                    TrafficStats.setThreadStatsTag(264);
                    final int initFlag = AdWebViewCore.INIT_FLAG;
                    final WebViewContext webViewContext = new WebViewContext(context);
                    // The context is wrapped in a WebViewContext, and firstFlag goes to the core,
                    // while clientFlag only shapes the web view client.
                    final AdWebViewCore core = new AdWebViewCore(webViewContext, layoutSpec, label, firstFlag, signalCollector, reportingConfig, versionInfo, actionHandler, componentPair, eventListener, adSettings2, adPlacement);
                    adWebView = new AdWebView(core);
                    adWebView.setWebViewClient(AppServices.INSTANCE.webViewHelper.createWebViewClient(adWebView, eventListener, clientFlag));
                    adWebView.setWebChromeClient(new AdWebChromeClient(adWebView));
                }
                finally {
                    TrafficStats.clearThreadStatsTag();
                }
            }
            catch (Throwable t) {
                // The original policy is restored before rethrowing, so the outer handler runs
                // with the thread policy already reset.
                StrictMode.setThreadPolicy(threadPolicy);
                throw t;
            }
            StrictMode.setThreadPolicy(threadPolicy);
            return adWebView;
        }
        catch (Throwable t) {
            // Errors as well as exceptions are wrapped, so callers deal with one checked exception
            // type.
            throw new zzcnz("Webview initialization failed.", t);
        }
    }
}
