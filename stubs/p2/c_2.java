// Stand-in for WorkManager internals; compile-only.
package p2;

public class c_2 {
    public androidx.work.NetworkType a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
}
