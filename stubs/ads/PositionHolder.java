// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class PositionHolder {
    public long position;
}
