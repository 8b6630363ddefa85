// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class jm1 {
    public long b;
    public long c;
    public long d() { return b; }
}
