package util;

import java.util.HashMap;

/**
 * Map helper of the binder mapper.
 */
public final class MapUtils {
    /** Puts four layout tags with their layout ids; the first id comes before the map. */
    public static void putEntries(int id1, HashMap<String, Integer> map, String tag1, int id2, String tag2,
            int id3, String tag3, int id4, String tag4) {
        map.put(tag1, id1);
        map.put(tag2, id2);
        map.put(tag3, id3);
        map.put(tag4, id4);
    }
}
