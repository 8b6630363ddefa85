// Stand-in for Play services tasks OnFailureListener (obfuscated name); compile-only.
package y8;

public interface e_2 {
    void g(Exception e);
}
