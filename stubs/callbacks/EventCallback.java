// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package callbacks;

public interface EventCallback { }
