// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package gmsclient;

public class ServiceClientBase {
    public <R> R getService(Object... a) { return null; }
}
