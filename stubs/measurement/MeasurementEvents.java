// Stand-in for Play services measurement internals; compile-only.
package measurement;

public class MeasurementEvents {
    public Object core;
    public measurement.MeasurementEvents events;
    public events.EventInterceptor interceptor;
    public <R> R verifyState(Object... a) { return null; }
    public <R> R verifyThread(Object... a) { return null; }
}
