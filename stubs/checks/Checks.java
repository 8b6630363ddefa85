// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package checks;

public class Checks {
    public static <R> R checkNotNull(Object... a) { return null; }
}
