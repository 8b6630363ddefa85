// Stands in for androidx.concurrent's SafeFuture.
package y;

public class d_2<T> {
    public a b;
}
