// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package common;

public class Checks {
    public static <R> R verify(Object... a) { return null; }
}
