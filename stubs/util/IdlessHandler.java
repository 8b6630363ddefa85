// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package util;

public class IdlessHandler {
    public static <R> R enable(Object... a) { return null; }
}
