// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package tasks;

public class TaskExecutorHolder {
    public static Object direct;
}
