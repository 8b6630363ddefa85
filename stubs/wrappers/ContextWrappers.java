// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package wrappers;

public class ContextWrappers {
    public static wrappers.ContextWrappers forContext(android.content.Context c) { return null; }
    public boolean isEnabled() { return false; }
}
