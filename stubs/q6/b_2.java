// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package q6;

public class b_2 {
    public Object a() { return null; }
}
