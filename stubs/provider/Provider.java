// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package provider;

public interface Provider {
    default <R> R get(Object... a) { return null; }
}
