// Stands in for the transport runtime's SynchronizationGuard.
package m6;

public class b_2 {
    public interface a {
        Object i();
    }
}
