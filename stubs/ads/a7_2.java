// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class a7_2 implements u1_2 {
    public a7_2(u1_2 output, x6_2 factory) {}
    public void e(d8_2 format) {}
    public void c(int length, gi1 data) {}
    public void b(long timeUs, int flags, int size, int offset, Object cryptoData) {}
}
