// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package adservices;

public class PingHost {
    public adservices.PingStats pingStats;
}
