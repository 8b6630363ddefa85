// Stands in for Google Mobile Ads AdError.
package q6;

public class b_2 {
    public final int code;

    public b_2(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
