// Stands in for the Google Mobile Ads holder of the client factory.
package y6;

public class p_2 {
    public static final p_2 f = new p_2();

    public final n_2 b = new n_2();
}
