// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class MediaData {
    public MediaData(int dataType, Format format, long startTimeMs, long endTimeMs) {
        this.dataType = dataType;
        this.format = format;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
    public int dataType;
    public long endTimeMs;
    public Format format;
    public long startTimeMs;
}
