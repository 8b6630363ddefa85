// Stand-in for dagger internals bundled in Play services; compile-only.
package factory;

public interface Factory { }
