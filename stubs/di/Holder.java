// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package di;

public class Holder {
    public streams.ValueStream<values.Item> stream;
}
