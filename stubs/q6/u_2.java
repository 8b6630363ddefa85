// Stands in for Google Mobile Ads VideoOptions and its Builder.
package q6;

public class u_2 {
    public final boolean startMuted;

    public u_2(a builder) {
        startMuted = builder.a;
    }

    public static class a {
        public boolean a = true;
    }
}
