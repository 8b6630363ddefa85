// Stands in for the Google Mobile Ads logger.
package ads;

public class b30 {
    public static void e(String message) {
    }

    public static void g(int level) {
    }
}
