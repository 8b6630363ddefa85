// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package adapter;

public class Providers {
    public static Object SCOPE;
    public static Object VERSION;
}
