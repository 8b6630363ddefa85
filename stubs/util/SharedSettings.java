// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package util;

public class SharedSettings {
    public <R> R setIdless(Object... a) { return null; }
}
