// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package timing;

public class Clock {
    public long now() { return 0L; }
}
