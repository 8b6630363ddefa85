// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class ParsableBitArray {
    public byte[] data;
    public int bitPosition;
    public ParsableBitArray(byte[] data) { this.data = data; }
    public ParsableBitArray(int size, byte[] data) { this.data = data; }
    /**
     * Takes a byte offset here; the library's setPosition takes bits.
     */
    public void setPosition(int p) { bitPosition = p * 8; }
    public void skipBits(int n) { bitPosition += n; }
    public boolean readBit() { return readBits(1) == 1; }
    public int readBits(int n) {
        int v = 0;
        for (int k = 0; k < n; k++, bitPosition++) v = v << 1 | (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
        return v;
    }
}
