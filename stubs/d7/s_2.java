// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package d7;

public interface s_2 {}
