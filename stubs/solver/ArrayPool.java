// Stand-in for constraintlayout-core internals; compile-only.
package solver;

public class ArrayPool {
    public ArrayPool(Object... a) {}
}
