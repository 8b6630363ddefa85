// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package handler;

public class ListenerHandlerFactory {
    public ListenerHandlerFactory(Object... a) {}
}
