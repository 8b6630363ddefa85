// Stand-in for Play services measurement internals; compile-only.
package values;

public class ValueList {
    public <R> R elementAt(Object... a) { return null; }
    public <R> R indices(Object... a) { return null; }
}
