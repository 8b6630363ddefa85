// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package functions;

public class SelectorFunction {
    public SelectorFunction(Object... a) {}
}
