// Stand-in for WorkManager internals; compile-only.
package executor;

public interface TaskExecutor extends b3.a {}
