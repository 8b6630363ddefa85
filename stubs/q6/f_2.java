// Stands in for Google Mobile Ads AdRequest and its Builder.
package q6;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
