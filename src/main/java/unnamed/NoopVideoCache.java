/*
 * Video cache that never caches. isCached always answers false after registering itself with the
 * host view and reporting a noop event, and clearCache has nothing to clear.
 */
package unnamed;

public final class NoopVideoCache extends VideoCache {

    public NoopVideoCache(PlayerHostView playerHost) {
        super(playerHost);
    }

    @Override
    public final boolean isCached(String str) {
        String simplifiedUrl = UrlUtils.simplify(str);
        PlayerHostView videoCache = (PlayerHostView) hostRef.get();
        // Registration is skipped when the host is gone or the URL could not be simplified.
        if (videoCache != null && simplifiedUrl != null) {
            videoCache.setBridge(simplifiedUrl, this);
        }
        Logger.debug("VideoStreamNoopCache is doing nothing.");
        reportCacheEvent(str, simplifiedUrl, "noop", "Noop cache is a noop.");
        return false;
    }

    @Override
    public final void clearCache() {
    }
}
