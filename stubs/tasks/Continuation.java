// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package tasks;

public interface Continuation {
    <R> R apply(Object p0);
}
