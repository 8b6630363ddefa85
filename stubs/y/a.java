// Stands in for androidx.concurrent's AbstractResolvableFuture: a value set once.
package y;

import java.util.concurrent.CancellationException;

public class a {
    public static final AtomicHelper f = new AtomicHelper();
    public static final Object g = new Object();

    public volatile Object value;

    public static void b(a future) {
    }

    /**
     * Ignores mayInterrupt and runs no listeners, unlike androidx's AbstractResolvableFuture
     * cancel.
     */
    public boolean cancel(boolean mayInterrupt) {
        return f.b(this, null, new c_2(new CancellationException()));
    }

    public static final class c_2 {
        public final Throwable exception;

        public c_2(Throwable exception) {
            this.exception = exception;
        }
    }

    public static class AtomicHelper {
        public synchronized boolean b(a future, Object expect, Object update) {
            if (future.value != expect) return false;
            future.value = update;
            return true;
        }
    }
}
