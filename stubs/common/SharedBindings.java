// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package common;

public class SharedBindings {
    public static ads.MainModule mainModule;
    public static Object rendererDefault;
    public static Object schedulerModule;
    public static Object stateDefault;
    public static Object storageDefault;
    public static <R> R checkNotNull(Object... a) { return null; }
}
