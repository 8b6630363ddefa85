// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package util;

public class TsUtil {
    public static <R> R readPcrFromPacket(Object... a) { return null; }
}
