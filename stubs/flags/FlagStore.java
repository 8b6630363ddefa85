// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package flags;

public class FlagStore {
    public static FlagStore DEFAULT;
    public analytics.SettingSupplier supplier;
}
