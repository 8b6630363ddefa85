// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() { this(0); }
    public ParsableByteArray(int size) { this(size, new byte[size]); }
    public ParsableByteArray(int limit, byte[] data) { reset(limit, data); }
    public ParsableByteArray(byte[] data) { reset(data.length, data); }

    public void reset(int limit, byte[] data) { this.data = data; this.limit = limit; position = 0; }
    public void reset(int limit) { reset(limit, data.length < limit ? new byte[limit] : data); }
    /**
     * The library throws IllegalArgumentException when p is below 0 or above limit; this stub
     * accepts any value.
     */
    public void setPosition(int p) { position = p; }
    public void setLimit(int l) { limit = l; }
    public void skipBytes(int n) { setPosition(position + n); }
    public int readUnsignedByte() { int v = data[position] & 255; setPosition(position + 1); return v; }
    public int readUnsignedShort() { return readUnsignedByte() << 8 | readUnsignedByte(); }
    public int readInt() { return readUnsignedShort() << 16 | readUnsignedShort(); }
    public void readBytes(byte[] out, int offset, int length) { System.arraycopy(data, position, out, offset, length); setPosition(position + length); }
}
