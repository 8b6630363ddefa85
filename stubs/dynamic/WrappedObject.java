// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package dynamic;

public class WrappedObject<T> {
    public WrappedObject(Object... a) {}
}
