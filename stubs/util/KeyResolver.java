// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package util;

public class KeyResolver {
    public static <R> R resolve(Object... a) { return null; }
}
