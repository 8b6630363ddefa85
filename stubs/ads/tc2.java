// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public interface tc2 {
    void l(d8_2 format);
    void a(d8_2 format);
}
