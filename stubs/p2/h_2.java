// Stand-in for WorkManager internals; compile-only.
package p2;

public abstract class h_2 {
    public static String e(String tag) { return tag; }
}
