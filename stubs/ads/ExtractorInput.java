// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public abstract class ExtractorInput implements ExtractorInputReader {
    public long length;
    public long c;
    public long position;
    public long d;
    public int peekBufferPosition;
    public int f;
    public abstract boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);
    public boolean E(byte[] target, int offset, int length, boolean allowEndOfInput) { return peekFully(target, offset, length, allowEndOfInput); }
    public abstract boolean advancePeekPosition(int length, boolean allowEndOfInput);
    public abstract void skipFully(int length);
    public abstract boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);
    public void i(int length) { skipFully(length); }
    public abstract int C(byte[] target, int offset, int length);
    public long getPeekPosition() { return position + peekBufferPosition; }
}
