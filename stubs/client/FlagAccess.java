// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package client;

public class FlagAccess {
    public static FlagAccess INSTANCE;
    public java.util.Map values;
}
