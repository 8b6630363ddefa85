// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class ResultSink {
    public <R> R complete(Object... a) { return null; }
    public <R> R fail(Object... a) { return null; }
}
