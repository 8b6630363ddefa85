// Stands in for the Google Mobile Ads internal NativeAd implementation.
package ads;

public class vw extends com.google.android.gms.ads.nativead.NativeAd {
}
