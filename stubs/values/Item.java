// Stand-in for Play services measurement internals; compile-only.
package values;

public class Item { }
