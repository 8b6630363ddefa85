// Stand-in for Play services measurement internals; compile-only.
package measurement;

public class ConfigParams {
    public static measurement.ConfigParam doubleParam;
}
