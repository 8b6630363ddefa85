// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package json;

public class JsonBuilder {
    public JsonBuilder(Object... a) {}
    public <R> R optBoolean(Object... a) { return null; }
    public <R> R optLong(Object... a) { return null; }
    public <R> R optObject(Object... a) { return null; }
    public <R> R optString(Object... a) { return null; }
    public <R> R put(Object... a) { return null; }
    public <R> R putFlag(Object... a) { return null; }
}
