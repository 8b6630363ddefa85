// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package sdk;

public class SdkServices {
    public sdk.ErrorReporter errorReporter;
    public static sdk.SdkServices instance;
}
