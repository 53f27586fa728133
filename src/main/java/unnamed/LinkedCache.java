/*
 * Wraps an insertion-ordered LinkedHashMap whose initial capacity comes from AppUtils2.capacityFor
 * for the expected entry count.
 */
package unnamed;

import java.util.LinkedHashMap;

public class LinkedCache
{
    public final LinkedHashMap map;
    
    public LinkedCache(final int expectedSize) {
        this.map = new LinkedHashMap(AppUtils2.capacityFor(expectedSize));
    }
}
