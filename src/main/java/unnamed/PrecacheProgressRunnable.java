/*
 * Reports video precache progress: when run, it builds a string map with event "precacheProgress",
 * the source and cached source, both byte counts as decimal text and cacheReady "0", and hands it
 * to VideoCache.dispatchEvent for the owner.
 */
package unnamed;

import java.util.HashMap;

public final class PrecacheProgressRunnable implements Runnable {
    public final VideoCache owner;
    public final String src;
    public final String cachedSrc;
    public final int bytesLoaded;
    public final int totalBytes;

    public PrecacheProgressRunnable(VideoCache owner, String src, String cachedSrc, int bytesLoaded, int totalBytes) {
        this.owner = owner;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.bytesLoaded = bytesLoaded;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        HashMap<String, String> map = new HashMap<>();
        map.put("event", "precacheProgress");
        map.put("src", this.src);
        map.put("cachedSrc", this.cachedSrc);
        map.put("bytesLoaded", Integer.toString(this.bytesLoaded));
        map.put("totalBytes", Integer.toString(this.totalBytes));
        map.put("cacheReady", "0");
        VideoCache.dispatchEvent(this.owner, map);
    }
}
