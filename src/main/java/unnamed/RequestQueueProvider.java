/*
 * Shares one static NetworkRequestQueue across all instances and sends HTTP requests through it.
 * The first constructor call creates and starts the queue under queueLock and later constructions
 * reuse it, so sendRequest needs at least one instance to have been built. sendRequest queues an
 * AdHttpRequest, logs it first when network logging is on, and returns the ResponseFuture it gave
 * to the request and its error listener.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzajm;

import java.io.File;
import java.util.Map;

public final class RequestQueueProvider {
    public static NetworkRequestQueue requestQueue;
    public static final Object queueLock = new Object();

    public RequestQueueProvider(Context context) {
        // The application context is preferred so the long-lived shared queue is not built from a
        // shorter-lived context.
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Taking the lock around the null check means only one queue is created even when
        // instances are built on several threads.
        synchronized(queueLock) {
            if(requestQueue == null) {
                AdFlags.initialize(applicationContext);
                // The flag picks the disk cache: an admob_volley directory under the app cache dir
                // sized 20971520 (20 × 1024 × 1024), or a CacheDirSupplier cache sized 5242880 (5
                // × 1024 × 1024).
                if(((Boolean)AdSettings.INSTANCE.flags.get(AdFlags.VOLLEY_CACHE_DIR_ENABLED)).booleanValue()) {
                    GmsAssetFetcher aux = new GmsAssetFetcher(applicationContext, new HttpStack());
                    File cacheDir = new File(applicationContext.getCacheDir(), "admob_volley");
                    NetworkRequestQueue gmsCore = new NetworkRequestQueue(new DiskCache(cacheDir, 20971520), aux, 4);
                    gmsCore.start();
                    requestQueue = gmsCore;
                } else {
                    HttpNetwork aux = new HttpNetwork(new HttpStack());
                    Context applicationContext2 = applicationContext.getApplicationContext();
                    CacheDirSupplier cacheFile = new CacheDirSupplier(applicationContext2);
                    NetworkRequestQueue gmsCore2 = new NetworkRequestQueue(new DiskCache(cacheFile, 5242880), aux, 4);
                    gmsCore2.start();
                    requestQueue = gmsCore2;
                }
            }

        }
    }

    public final FutureResult sendRequest(int method, String url, Map headers, byte[] payload) {
        ResponseFuture gmsPool = new ResponseFuture();
        RequestErrorListener gmsListener = new RequestErrorListener(url, gmsPool);
        NetworkLogger e = new NetworkLogger(null);
        AdHttpRequest builder = new AdHttpRequest(method, url, gmsPool, gmsListener, payload, headers, e);
        if(NetworkLogger.isEnabled()) {
            try {
                Map headersList = builder.getHeaders();
                byte[] bodyRequest = builder.body;

                if(NetworkLogger.isEnabled()) {
                    // Only method 1 is logged as POST; every other method is logged as GET.
                    e.log("onNetworkRequest", new NetworkRequestEvent(url, method == 1 ? "POST" : "GET", headersList, bodyRequest));
                }
            } catch (zzajm exception) {
                Logger.logMessage(exception.getMessage());
            }
        }

        NetworkRequestQueue requestQueue2 = requestQueue;
        requestQueue2.add(builder);
        return gmsPool;
    }
}
