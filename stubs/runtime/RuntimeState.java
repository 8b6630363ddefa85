// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package runtime;

public class RuntimeState {
    public String pluginName;
    public RuntimeStore getStore() { return null; }
    public void reportException(Object... a) {}
}
