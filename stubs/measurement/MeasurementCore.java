// Stand-in for Play services measurement internals; compile-only.
package measurement;

public class MeasurementCore {
    public measurement.MeasurementConfig config;
    public static <R> R checkInitialized(Object... a) { return null; }
    public measurement.MeasurementIdentity getIdentity() { return null; }
}
