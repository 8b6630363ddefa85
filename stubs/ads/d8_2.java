// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class d8_2 {
    public long p;
    public d8_2(o6_2 builder) {}
}
