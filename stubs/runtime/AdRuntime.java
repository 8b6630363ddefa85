// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package runtime;

public class AdRuntime {
    public static AdRuntime instance;
    public Object clock;
    public RuntimeState state;
    public util.TestDeviceState testDevices;
}
