// Stand-in for Play services measurement internals; compile-only.
package measurement;

public class ConfigOverrides {
    public String get(String appId, Object key) { return null; }
}
