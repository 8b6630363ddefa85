// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public interface tg0 {
    void x(nz source, String a, String b);
}
