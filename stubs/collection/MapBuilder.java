// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package collection;

public class MapBuilder {
    public java.util.Map entries;
    public MapBuilder(int capacity) {}
    public void putValue(String key, Object value) {}
}
