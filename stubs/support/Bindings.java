// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package support;

public class Bindings {
    public static ads.BindingModule BINDING;
    public static Object COUNT;
    public static Object DELAY;
}
