// Stand-in for Play services measurement internals; compile-only.
package measurement;

public class ServiceContainer {
    public measurement.EventLogger logger;
    public measurement.TaskScheduler scheduler;
    public static <R> R checkInitialized(Object... a) { return null; }
}
