// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class SourceHost {
    public ads.DrmEventDispatcher drmDispatcher;
    public ads.SourceEventDispatcher eventDispatcher;
    public long adjustMediaTime(Object id, long mediaTimeMs) { return mediaTimeMs; }
    public <R> R resolvePeriodId(Object... a) { return null; }
    public <R> R resolveWindowIndex(Object... a) { return null; }
}
