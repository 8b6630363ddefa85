// Stand-in for Firebase datatransport internals; compile-only.
package time;

public class DefaultTimeSource {
    public static Object INSTANCE;
}
