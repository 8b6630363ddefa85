// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package callbacks;

public class SelectorCallback {
    public SelectorCallback(Object... a) {}
}
