// Stand-in for WorkManager internals; compile-only.
package w2;

public abstract class f_2 extends d_2<Boolean> {}
