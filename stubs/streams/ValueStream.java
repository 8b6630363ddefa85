// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package streams;

public class ValueStream<T> { }
