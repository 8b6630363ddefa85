// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public interface z0_2 {
    void v();
    u1_2 w(int id, int type);
    void x(o1_2 seekMap);
}
