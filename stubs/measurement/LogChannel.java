// Stand-in for Play services measurement internals; compile-only.
package measurement;

public class LogChannel {
    public <R> R log(Object... a) { return null; }
    public <R> R logOne(Object... a) { return null; }
    public <R> R logThree(Object... a) { return null; }
    public <R> R logTwo(Object... a) { return null; }
}
