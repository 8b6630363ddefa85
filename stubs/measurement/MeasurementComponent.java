// Stand-in for Play services measurement internals; compile-only.
package measurement;

public class MeasurementComponent {
    public <R> R ensureInitialized(Object... a) { return null; }
    public measurement.TaskScheduler getScheduler() { return null; }
}
