// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package sdk;

public class ErrorReporter {
    public void reportError(Object... a) {}
}
