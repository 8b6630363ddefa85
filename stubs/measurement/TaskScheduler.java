// Stand-in for Play services measurement internals; compile-only.
package measurement;

public class TaskScheduler {
    public <R> R flush(Object... a) { return null; }
    public void post(Object... a) {}
}
