// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package captions;

public class SeiConsumer {
    public static <R> R consume(Object... a) { return null; }
}
