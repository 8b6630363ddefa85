// Stand-in for Play services tasks SuccessContinuation (obfuscated name); compile-only.
package y8;

public interface h_2 {
    Task d(Object result);
}
