// Stand-in for WorkManager internals; compile-only.
package y2;

public class p_2 {
    public String a_4;
    public p2.c_2 j;
}
