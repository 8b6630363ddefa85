// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class RequestMessageBuilder {
    public Object b;
    public <R> R k(Object... a) { return null; }
}
