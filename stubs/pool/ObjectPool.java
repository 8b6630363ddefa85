// Stand-in for constraintlayout-core internals; compile-only.
package pool;

public class ObjectPool {
    public ObjectPool(Object... a) {}
}
