// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package tasks;

public class ContinuationListener {
    public Continuation continuation;
    public <R> R cancel(Object... a) { return null; }
    public <R> R fail(Object... a) { return null; }
}
