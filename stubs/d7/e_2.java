// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package d7;

public interface e_2 {
    Object d(Object ad);
    void i(com.google.android.gms.ads.AdError error);
}
