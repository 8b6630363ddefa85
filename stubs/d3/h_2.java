// Stand-in for Lottie internals; compile-only.
package d3;

public class h_2 {
    public float k;
    public float l;
}
