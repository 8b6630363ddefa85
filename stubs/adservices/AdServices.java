// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package adservices;

public class AdServices {
    public static AdServices INSTANCE;
    public ErrorReporter errorReporter;
}
