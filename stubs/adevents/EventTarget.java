// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package adevents;

public class EventTarget {
    public <R> R deliver(Object... a) { return null; }
}
