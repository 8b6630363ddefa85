// Stand-in for Google Mobile Ads SDK internals (not served); compile-only.
package d7;

public interface h_2 {}
