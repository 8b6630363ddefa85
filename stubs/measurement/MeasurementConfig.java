// Stand-in for Play services measurement internals; compile-only.
package measurement;

public class MeasurementConfig {
    public measurement.ConfigOverrides overrides;
}
