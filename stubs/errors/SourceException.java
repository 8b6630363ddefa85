// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package errors;

public class SourceException {
    public SourceException(Object... a) {}
}
