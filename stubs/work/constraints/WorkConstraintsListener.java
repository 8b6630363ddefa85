// Stand-in for WorkManager internals; compile-only.
package work.constraints;

public interface WorkConstraintsListener {
    void e(java.util.List ids);
    void f(java.util.List ids);
}
