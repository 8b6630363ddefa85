// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package adservices;

public class ErrorReporter {
    public void report(Object... a) {}
}
