// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public final class MediaUtil {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
