// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package barcodematrix;

public class BitMatrix { }
