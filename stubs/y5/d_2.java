// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package y5;

public class d_2 {}
