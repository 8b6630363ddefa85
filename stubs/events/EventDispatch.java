// Stand-in for Firebase datatransport internals; compile-only.
package events;

public class EventDispatch {
    public EventDispatch(Object... a) {}
}
