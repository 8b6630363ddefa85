// Stand-in for Play services measurement internals; compile-only.
package measurement;

public class MeasurementIdentity {
    public String getAppId() { return null; }
}
