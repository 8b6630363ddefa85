// Stand-in for Play services measurement internals; compile-only.
package measurement;

public interface ComponentHost { }
