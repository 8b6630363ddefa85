// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package analytics;

public class AnalyticsService {
    public analytics.AnalyticsConfig config;
    public analytics.AnalyticsApp appInfo() { return null; }
}
