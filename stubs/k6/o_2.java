// Stands in for the transport runtime's Uploader, with its event store.
package k6;

public class o_2 {
    public EventStore c;

    public interface EventStore {
        boolean C(e6.t_2 context);
    }
}
