// Stand-in for Play services tasks OnSuccessListener (obfuscated name); compile-only.
package y8;

public interface f_2 {
    void d(Object result);
}
