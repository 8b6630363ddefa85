// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package base;

public class BaseBindings {
    public static Object environment;
}
