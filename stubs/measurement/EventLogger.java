// Stand-in for Play services measurement internals; compile-only.
package measurement;

public class EventLogger {
    public measurement.LogChannel debug;
    public measurement.LogChannel error;
    public measurement.LogChannel info;
    public measurement.LogChannel internalError;
    public measurement.LogChannel internalWarning;
    public measurement.LogChannel serviceError;
    public measurement.LogChannel serviceWarning;
    public measurement.LogChannel verbose;
    public measurement.LogChannel warning;
}
