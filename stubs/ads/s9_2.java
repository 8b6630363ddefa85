// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public interface s9_2 {
    void f(jm1 adjuster, z0_2 output, aa_2 generator);
    void g(gi1 data);
}
