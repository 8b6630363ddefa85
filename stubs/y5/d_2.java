// Stand-in for Google Mobile Ads SDK internals (not served); compile-only.
package y5;

public class d_2 {}
