// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class MediaData {
    public MediaData(Object... a) {}
    public int dataType;
    public long endTimeMs;
    public Format format;
    public long startTimeMs;
}
