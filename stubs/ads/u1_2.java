// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public interface u1_2 {
    void e(d8_2 format);
    void c(int length, gi1 data);
    void b(long timeUs, int flags, int size, int offset, Object cryptoData);
}
