// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package adsruntime;

public class AdsRuntime {
    public static AdsRuntime INSTANCE;
    public adsutil.DeviceUtils utilities;
}
