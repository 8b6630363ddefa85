// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class ScrReader {
    public TimestampAdjuster timestampAdjuster = new TimestampAdjuster();
    public ParsableByteArray packetBuffer = new ParsableByteArray();
    public boolean isDurationReadFinished;
    public boolean isFirstScrValueRead;
    public boolean isLastScrValueRead;
    public long firstScrValue;
    public long lastScrValue = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public void finishReadDuration(ExtractorInput input) { isDurationReadFinished = true; }
    public static int peekIntAtPosition(int position, byte[] data) {
        return (data[position] & 255) << 24 | (data[position + 1] & 255) << 16 | (data[position + 2] & 255) << 8 | data[position + 3] & 255;
    }
    /**
     * Always returns lastScrValue's starting value, unlike ExoPlayer, which parses the SCR from
     * the pack header.
     */
    public static long readScrValueFromPack(ParsableByteArray data) { return -9223372036854775807L; }
}
