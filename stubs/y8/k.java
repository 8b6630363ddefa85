// Stand-in for Play services Tasks (obfuscated name); compile-only.
package y8;

public class k {
    public static Task g(Task... tasks) { return null; }
}
