// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class PingTracker {
    public <R> R recordError(Object... a) { return null; }
    public <R> R recordTiming(Object... a) { return null; }
}
