/*
 * Map builder whose snapshot hands its entries, cast to LinkedHashMap, to a new CacheSnapshot.
 */
package ads;

import java.util.LinkedHashMap;

public final class LinkedCache extends collection.MapBuilder {
    public LinkedCache(int capacity) {
        super(capacity);
    }

    public void putEntry(String key, CacheValue responseHeaders) {
        putValue(key, responseHeaders);
    }

    public CacheSnapshot snapshot() {
        return new CacheSnapshot((LinkedHashMap) this.entries);
    }
}
