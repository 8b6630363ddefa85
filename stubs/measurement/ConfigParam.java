// Stand-in for Play services measurement internals; compile-only.
package measurement;

public class ConfigParam {
    public Object key;
    public <R> R resolve(Object... a) { return null; }
}
