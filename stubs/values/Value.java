// Stand-in for Play services measurement internals; compile-only.
package values;

public class Value {
    public static Value UNDEFINED;
}
