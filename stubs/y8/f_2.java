// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package y8;

public class f_2 {
    public <R> R d(Object... a) { return null; }
}
