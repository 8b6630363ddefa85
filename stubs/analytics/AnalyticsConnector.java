// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package analytics;

public class AnalyticsConnector {
    public <R> R logEvent(Object... a) { return null; }
}
