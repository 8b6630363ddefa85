// Stand-in for Play services Task (obfuscated name); compile-only.
package y8;

public class Task<T> {
    public <R> R a(Object... a) { return null; }
    public <R> R d(Object... a) { return null; }
    public <R> R e(Object... a) { return null; }
    public <R> R k(Object... a) { return null; }
    public boolean o() { return false; }
    public Exception j() { return null; }
    /**
     * Returns null, unlike Play services Task chaining methods.
     */
    public Task i(Object executor, Object continuation) { return null; }
}
