// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class gi1 {
    public int b;
    public int c;
}
