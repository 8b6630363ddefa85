// Stand-in for dagger/javax.inject internals bundled in Play services; compile-only.
package inject;

public interface ValueProvider { }
