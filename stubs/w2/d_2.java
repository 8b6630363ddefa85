// Stand-in for WorkManager internals; compile-only.
package w2;

public abstract class d_2<T> {
    public final Object c = new Object();
    public final java.util.Set d = new java.util.LinkedHashSet();
    public T e;
    public abstract T a();
    public void c() {}
    public void d() {}
}
