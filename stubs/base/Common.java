// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package base;

public class Common {
    public static Object EXECUTOR;
    public static <R> R checkArgument(Object... a) { return null; }
    public static <R> R checkState(Object... a) { return null; }
}
