// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package common;

public class SharedModules {
    public static ads.SharedBinding SHARED_BINDING;
    public static ads.SharedModule SHARED_MODULE;
    public static <R> R requireNonNull(Object... a) { return null; }
}
