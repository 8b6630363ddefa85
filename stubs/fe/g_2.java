// Stands in for kotlin's Lambda base class.
package fe;

public abstract class g_2 {
    public final int arity;

    public g_2(int arity) {
        this.arity = arity;
    }
}
