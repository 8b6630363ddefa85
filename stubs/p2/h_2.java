// Stand-in for WorkManager internals; compile-only.
package p2;

public abstract class h_2 {
    public static h_2 c() { return null; }
    public static String e(String tag) { return tag; }
    public void a() {}
}
