// Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer.
package y;

public class b_2<T> {
    public Object a_4;
    public d_2<T> b;
    public Object c;
    public boolean d;
}
