// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package signal;

public class SignalDefaults {
    public static Object signalSettings;
}
