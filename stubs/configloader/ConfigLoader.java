// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package configloader;

public class ConfigLoader {
    public static String[] PROJECTION;
    public android.content.ContentResolver resolver;
    public android.net.Uri uri;
}
