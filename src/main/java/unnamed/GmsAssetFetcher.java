/*
 * Fetches an asset through PlayServicesFetcher when it can, and otherwise passes the request to
 * the next fetcher through the base class. That path is tried only for type 0 requests whose whole
 * URL matches the flag-store pattern, and only when the version check passes.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzakn;

import java.util.regex.Pattern;

public final class GmsAssetFetcher extends BaseAssetFetcher {
    public final Context context;

    public GmsAssetFetcher(Context context, Fetcher nextFetcher) {
        super(nextFetcher);
        this.context = context;
    }

    @Override
    public final AssetResponse fetch(FetchRequest request) throws zzakn {
        if (request.type == 0) {
            if (Pattern.matches((String) AdSettings.instance.flagStore.get(AdFlags.GMSCORE_ASSET_URL_PATTERN), request.url)) {
                GmsVersionChecker versionChecker = AdClientRegistry.instance.versionChecker;
                if (GmsVersionChecker.isVersionAtLeast(context, 13400000)) {
                    AssetResponse gmscoreResponse = new PlayServicesFetcher(context).fetch(request);
                    if (gmscoreResponse != null) {
                        AppLogger.info("Got gmscore asset response: " + request.url);
                        return gmscoreResponse;
                    } else {
                        AppLogger.info("Failed to get gmscore asset response: " + request.url);
                    }
                }
            }
        }
        // Reached for other request types, unmatched URLs, a failed version check, or a null
        // response, which is logged first.
        return super.fetch(request);
    }
}
