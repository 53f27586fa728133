/*
 * Holds the metadata of one cached HTTP response: key, etag, server date, ttl, softTtl, a length
 * and the response headers. readFrom parses an entry from a stream in a fixed order after a marker
 * value. The second constructor copies the values from a CacheRecord, taking its header list or
 * building one from its header map.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheEntry {
    public final String key;
    public final String etag;
    public final long serverDate;
    /**
     * This is the only non-final field, and no constructor sets it, so it starts at 0.
     */
    public long lastAccessed;
    public final long ttl;
    public final long softTtl;
    public final long contentLength;
    public final List responseHeaders;

    public static CacheEntry readFrom(TrackedInputStream stream) throws IOException {
        // Marker that every stored header starts with
        if (CacheStreams.readInt(stream) != 538247942) {
            // Any other leading value means the stream is not at a header in this format, so
            // reading stops with an IOException that has no message.
            throw new IOException();
        }
        final String string = CacheStreams.readString(stream);
        final String string2 = CacheStreams.readString(stream);
        // The four longs are read in constructor order: serverDate, ttl, softTtl, contentLength.
        // Reordering these reads would assign the values to the wrong fields.
        final long e = CacheStreams.readLong(stream);
        final long e2 = CacheStreams.readLong(stream);
        final long e3 = CacheStreams.readLong(stream);
        final long e4 = CacheStreams.readLong(stream);
        final int d = CacheStreams.readInt(stream);
        // A negative count is rejected before any list is created.
        if (d < 0) {
            throw new IOException(Texts.concat("readHeaderList size=", d));
        }
        List<HttpHeader> list;
        if (d == 0) {
            // With zero headers the result is the immutable empty list, so it cannot be added to.
            list = Collections.emptyList();
        }
        else {
            list = new ArrayList<HttpHeader>();
        }
        for (int i = 0; i < d; ++i) {
            // Java evaluates the arguments left to right, so the name is read before the value.
            // Interning lets repeated names and values share one String.
            list.add(new HttpHeader(CacheStreams.readString(stream).intern(), CacheStreams.readString(stream).intern()));
        }
        return new CacheEntry(string, string2, e, e2, e3, e4, list);
    }

    public CacheEntry(String key, String etag, long serverDate, long ttl, long softTtl, long contentLength, List responseHeaders) {
        this.key = key;
        // An empty etag is stored as null, so callers only need a null test.
        this.etag = "".equals(etag) ? null : etag;
        this.serverDate = serverDate;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.contentLength = contentLength;
        this.responseHeaders = responseHeaders;
    }

    public CacheEntry(String key, CacheRecord record) {
        this(key, record.etag, record.serverDate, record.ttl, record.softTtl, record.contentLength, headersOf(record));
    }

    // Uses the stored header list, or builds one from the header map.
    private static List headersOf(CacheRecord record) {
        List<HttpHeader> responseHeaders;
        // A stored header list is reused as is. Only when it is null is a new list built from the
        // map.
        if ((responseHeaders = record.headerList) == null) {
            // The list is sized to the map's entry count, and entries follow the map's iteration
            // order.
            responseHeaders = new ArrayList<HttpHeader>(record.headers.size());
            for (final Map.Entry entry : (Set<Map.Entry>) record.headers.entrySet()) {
                responseHeaders.add(new HttpHeader((String)entry.getKey(), (String)entry.getValue()));
            }
        }
        return responseHeaders;
    }
}
