// Stand-in for WorkManager internals; compile-only.
package b3;

public interface a {}
