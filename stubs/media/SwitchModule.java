// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package media;

public class SwitchModule {
    public SwitchModule(Object... a) {}
}
