// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package tasks;

public class WrappedExecutionException extends RuntimeException {
    public <R> R getCause(Object... a) { return null; }
}
