// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class o6_2 {
    public long o;
    public o6_2() {}
    public o6_2(d8_2 format) {}
    public void b(String id) {}
}
