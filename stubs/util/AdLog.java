// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package util;

public class AdLog {
    public static <R> R logError(Object... a) { return null; }
}
