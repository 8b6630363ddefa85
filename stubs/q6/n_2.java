// Stand-in for a Google Mobile Ads listener that hands on the pending ad request; compile-only.
package q6;

public interface n_2 {
    void i(ads.pc0 request);
}
