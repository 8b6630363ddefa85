// Stands in for Google Mobile Ads InterstitialAdLoadCallback.
package c7;

public abstract class b_2 {
    public void B(q6.k adError) {
    }

    public void D(Object ad) {
    }
}
