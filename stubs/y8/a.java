// Stand-in for Play services tasks Continuation (obfuscated name); compile-only.
package y8;

public interface a {
    Object k(Task task);
}
