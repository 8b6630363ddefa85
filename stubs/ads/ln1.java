// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class ln1 {
    public static int a_4 = android.os.Build.VERSION.SDK_INT;
}
