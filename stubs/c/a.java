// Stands in for Google Mobile Ads FullScreenContentCallback.
package c;

public abstract class a {
    public void A() {
    }

    public void C(q6.b_2 adError) {
    }

    public void E() {
    }
}
