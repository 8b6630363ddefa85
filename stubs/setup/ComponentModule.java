// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package setup;

public class ComponentModule {
    public static Object analyticsDefault;
    public static Object clockDefault;
    public static Object signalsDefault;
}
