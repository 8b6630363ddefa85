// Stand-in for WorkManager internals; compile-only.
package w2;

public abstract class e_2 extends d_2<u2.b_2> {}
