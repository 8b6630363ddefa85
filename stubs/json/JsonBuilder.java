// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package json;

public class JsonBuilder {
    public <R> R optObject(Object... a) { return null; }
    public <R> R optString(Object... a) { return null; }
}
