// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class ProviderChecks {
    public static <R> R checkNotNull(Object... a) { return null; }
}
