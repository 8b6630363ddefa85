// Stand-in for Play services measurement internals; compile-only.
package measurement;

public class ScheduledTask {
    public long scheduledTime;
    public <R> R execute(Object... a) { return null; }
}
