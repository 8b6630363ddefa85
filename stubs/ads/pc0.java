// Stands in for a Google Mobile Ads internal object held as the pending ad request.
package ads;

public class pc0 extends j7.b_2 implements xa.b_2 {
    public pc0(int capacity, int flags) {
    }

    public void c(xa.a item) {
    }
}
