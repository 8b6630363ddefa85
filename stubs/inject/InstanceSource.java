// Stand-in for dagger/javax.inject internals bundled in Play services; compile-only.
package inject;

public interface InstanceSource {
    default <R> R get(Object... a) { return null; }
}
