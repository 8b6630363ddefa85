// Stands in for the Google Mobile Ads wrapper of an AdListener.
package y6;

public class u3_2 {
    public u3_2(com.google.android.gms.ads.AdListener listener) {
    }
}
