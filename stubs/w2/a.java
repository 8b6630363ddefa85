// Stand-in for WorkManager internals; compile-only.
package w2;

public abstract class a extends d_2<Boolean> {}
