// Stand-in for WorkManager internals; compile-only.
package u2;

public class b_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
}
