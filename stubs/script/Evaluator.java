// Stand-in for Play services measurement internals; compile-only.
package script;

public class Evaluator {
    public <R> R evaluate(Object... a) { return null; }
}
