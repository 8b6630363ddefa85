// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package perfmodule;

public class PerformanceModule { }
