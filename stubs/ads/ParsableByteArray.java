// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class ParsableByteArray {
    public byte[] data;
    public byte[] a;
    public int position;
    public int b;
    public int limit;
    public int c;

    public ParsableByteArray() { this(0); }
    public ParsableByteArray(int size) { this(size, new byte[size]); }
    public ParsableByteArray(int limit, byte[] data) { g(limit, data); }
    public ParsableByteArray(byte[] data) { g(data.length, data); }

    public void g(int limit, byte[] data) { this.data = a = data; this.limit = c = limit; position = b = 0; }
    public void reset(int limit) { g(limit, data.length < limit ? new byte[limit] : data); }
    public void f(int limit) { reset(limit); }
    public void setPosition(int p) { position = b = p; }
    public void i(int p) { setPosition(p); }
    public void setLimit(int l) { limit = c = l; }
    public void h(int l) { setLimit(l); }
    public void j(int n) { setPosition(position + n); }
    public int readUnsignedByte() { int v = data[position] & 255; setPosition(position + 1); return v; }
    public int u() { return readUnsignedByte(); }
    public int readUnsignedShort() { return readUnsignedByte() << 8 | readUnsignedByte(); }
    public int p() { return readUnsignedShort(); }
    public int readInt() { return readUnsignedShort() << 16 | readUnsignedShort(); }
    public void readBytes(byte[] out, int offset, int length) { System.arraycopy(data, position, out, offset, length); setPosition(position + length); }
}
