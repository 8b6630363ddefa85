// Stand-in for Firebase datatransport internals; compile-only.
package sd;

public interface a {
    Object get();
}
