// Stands in for the Google Mobile Ads wrapper of an AdListener.
package y6;

public class u3_2 {
    public u3_2(q6.d_2 listener) {
    }
}
