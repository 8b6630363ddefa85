// Stand-in for Firebase datatransport internals; compile-only.
package g6;

public interface b_2 extends sd.a {}
