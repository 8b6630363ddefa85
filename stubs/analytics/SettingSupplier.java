// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package analytics;

public interface SettingSupplier {
    default <R> R getValue(Object... a) { return null; }
}
