// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class ResultException extends Exception {
    public ResultException(Object... a) {}
}
