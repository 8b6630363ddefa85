// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class aa_2 {
    public int d;
    public void a() {}
    public void b() {}
}
