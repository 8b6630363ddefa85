// Stand-in for Google Mobile Ads / Play services internals (not served): argument checks.
package common;

public class Checks {
    public static <R> R verify(Object... a) { return null; }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
