// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package analytics;

public class AnalyticsConfig {
    public <R> R getSetting(Object... a) { return null; }
}
