// Stands in for kotlin's Function1.
package ee;

public interface l_2 {
    Object c(Object p);
}
