// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public abstract class ExtractorInput implements ExtractorInputReader {
    public long length;
    public long position;
    public int peekBufferPosition;
    public abstract boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);
    public abstract boolean advancePeekPosition(int length, boolean allowEndOfInput);
    public abstract void skipFully(int length);
    public abstract boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);
    public abstract int read(byte[] target, int offset, int length);
    public long getPeekPosition() { return position + peekBufferPosition; }
}
