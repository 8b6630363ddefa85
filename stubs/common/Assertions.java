// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package common;

public class Assertions {
    public static <R> R checkNotNull(Object... a) { return null; }
    public static <R> R checkState(Object... a) { return null; }
}
