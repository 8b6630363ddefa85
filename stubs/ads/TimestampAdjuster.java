// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class TimestampAdjuster {
    public long firstSampleTimestampUs;
    public long timestampOffsetUs;
    public long adjustTimestamp(long pts) { return pts + timestampOffsetUs; }
    public long adjustLaterTimestamp(long pts) { return adjustTimestamp(pts); }
    public long getFirstSampleTimestampUs() { return firstSampleTimestampUs; }
    public void reset(long firstSampleTimestampUs) { timestampOffsetUs = this.firstSampleTimestampUs = firstSampleTimestampUs; }
}
