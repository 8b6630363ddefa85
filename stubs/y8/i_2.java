// Stand-in for Play services TaskCompletionSource (obfuscated name); compile-only.
package y8;

public class i_2 {
    public void c(Exception e) { }
    public void d(Object result) { }
}
