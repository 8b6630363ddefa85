// Stand-in for Google Mobile Ads SDK internals (not served); compile-only.
package e7;

public interface c_2 {}
