// Stand-in for Firebase datatransport internals; compile-only.
package l6;

public class c_2 {
    public Object h() { return null; }
}
