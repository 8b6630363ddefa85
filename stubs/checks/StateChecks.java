// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package checks;

public class StateChecks {
    public static <R> R checkState(Object... a) { return null; }
}
