// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package base;

public class Providers {
    public static Object MAIN_EXECUTOR;
    public static Object QUEUE;
    public static Object SECONDARY;
    public static Object STREAM;
}
