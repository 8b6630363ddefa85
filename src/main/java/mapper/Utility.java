package mapper;

/**
 * String helper of the binder mapper.
 */
public final class Utility {
    public static String concat(String text, Object value) {
        return text + value;
    }
}
