// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package y8;

public class r_2 {
    public Object b;
    public y8.f_2 c;
}
