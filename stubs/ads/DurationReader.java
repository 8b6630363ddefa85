// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class DurationReader {
    public TimestampAdjuster timestampAdjuster = new TimestampAdjuster();
    public ParsableByteArray packetBuffer = new ParsableByteArray();
    public boolean finished;
    public boolean firstPcrRead;
    public boolean lastPcrRead;
    public long firstPcr;
    public long lastPcr = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public void finishRead(ExtractorInput input) { finished = true; }
}
