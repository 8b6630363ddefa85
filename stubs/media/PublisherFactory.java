// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package media;

public class PublisherFactory {
    public PublisherFactory(Object... a) {}
}
