// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package util;

public class ProviderAdapter {
    public ProviderAdapter(Object... a) {}
}
