// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class SourceEventDispatcher {
    public SourceEventDispatcher(Object... a) {}
    public Object listeners;
    public Object periodId;
    public <R> R dataChanged(Object... a) { return null; }
    public <R> R loadCanceled(Object... a) { return null; }
    public <R> R loadCompleted(Object... a) { return null; }
    public <R> R loadError(Object... a) { return null; }
    public <R> R loadStarted(Object... a) { return null; }
}
