// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package adlog;

public class AdLog {
    public static <R> R debug(Object... a) { return null; }
}
