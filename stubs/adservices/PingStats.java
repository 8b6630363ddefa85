// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package adservices;

public class PingStats {
    public void recordFailure(Object... a) {}
    public void recordSuccess(Object... a) {}
}
