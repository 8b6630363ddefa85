// Stand-in for Firebase datatransport internals; compile-only.
package l6;

public class d0_2 {
    public d0_2(android.content.Context context, String name, int version) {}
}
