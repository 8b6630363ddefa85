// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package binder;

public class ParcelCodec {
    public static int MARKER;
}
