// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package analytics;

public class AnalyticsFlags {
    public static java.util.List ALL;
    public static Object CONFIG_KEY;
}
