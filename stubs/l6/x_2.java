// Stand-in for Firebase datatransport's SQLite event store; compile-only.
package l6;

public class x_2 {
    public static b6.b_2 f;

    public void d(int id, h6.c_2.a reason, String name) { }

    public interface a {
        Object apply(Object in);
    }

    public static class b_2 {
        public b_2(String key, String value) { }
    }
}
