// Stand-in for the ExoPlayer copy in Google Mobile Ads; compile-only.
package b0;

public class b_2 {
    public static void H(Object value) {}
}
