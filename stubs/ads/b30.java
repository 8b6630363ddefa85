// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class b30 {
    public static void e(String message) {}
    public static void g(int level) {}
}
