// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package adsutil;

public class DeviceUtils {
    public static <R> R checkDevice(Object... a) { return null; }
}
