// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class Ac4SyncFrameInfo {
    public int frameSize;
    public int sampleCount;
    public int sampleRate;
}
