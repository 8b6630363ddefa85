// Stand-in for WorkManager internals; compile-only.
package u2;

public interface a<T> {
    void a(T value);
}
