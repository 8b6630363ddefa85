// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package tasks;

public class CompletionSource {
    public <R> R setResult(Object... a) { return null; }
}
