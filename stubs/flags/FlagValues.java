// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package flags;

public class FlagValues {
    public <R> R value(Object... a) { return null; }
}
