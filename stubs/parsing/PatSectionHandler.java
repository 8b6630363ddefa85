// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package parsing;

public class PatSectionHandler {
    public PatSectionHandler(Object... a) {}
}
