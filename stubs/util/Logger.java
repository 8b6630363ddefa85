// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package util;

public class Logger {
    public static <R> R warn(Object... a) { return null; }
}
