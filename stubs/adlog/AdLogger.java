// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package adlog;

public class AdLogger {
    public static <R> R log(Object... a) { return null; }
}
