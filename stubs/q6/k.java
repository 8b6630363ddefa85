// Stands in for Google Mobile Ads LoadAdError.
package q6;

public class k extends b_2 {
    public static final int NO_FILL = 3;

    public k(int code) {
        super(code);
    }
}
