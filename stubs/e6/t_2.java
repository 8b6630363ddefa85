// Stands in for the transport runtime's TransportContext.
package e6;

public class t_2 {
}
