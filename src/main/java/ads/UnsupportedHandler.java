/*
 * Every handle call throws a NullPointerException, because throwing null in Java does so.
 */
package ads;

public final class UnsupportedHandler implements IndexedConsumer, MessageHandler {
    @Override
    public final void handle(int i, Object obj) {
        throw null;
    }
}
