// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package e7;

public interface c_2 {}
