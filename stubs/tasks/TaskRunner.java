// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package tasks;

public class TaskRunner {
    public static <R> R submit(Object... a) { return null; }
}
