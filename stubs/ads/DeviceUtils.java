// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class DeviceUtils {
    public ads.DeviceUtils deviceUtils;
    public static <R> R isSimulator(Object... a) { return null; }
}
