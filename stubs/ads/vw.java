// Stands in for the Google Mobile Ads internal NativeAd implementation.
package ads;

public class vw extends g7.b_2 {
}
