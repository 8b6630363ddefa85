// Stand-in for Play services tasks OnCompleteListener (obfuscated name); compile-only.
package y8;

public interface d_2 {
    void onComplete(Task task);
}
