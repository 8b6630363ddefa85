// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package external;

public class ExternalModule { }
