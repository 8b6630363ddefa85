// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class Format {
    public String sampleMimeType;
    public int channelCount;
    public int sampleRate;
    public Format(Object builder) {}
}
