// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class TimestampAdjuster {
    public long b;
    public long timestampOffsetUs;
    public long adjustTimestamp(long pts) { return pts + timestampOffsetUs; }
    public long adjustLaterTimestamp(long pts) { return adjustTimestamp(pts); }
    public long b(long pts) { return pts + b; }
    public long c(long pts) { return b(pts); }
    public long d() { return b; }
    public void e(long firstSampleTimestampUs) { b = firstSampleTimestampUs; }
    public long getFirstSampleTimestampUs() { return b; }
    public void reset(long firstSampleTimestampUs) { timestampOffsetUs = b = firstSampleTimestampUs; }
}
