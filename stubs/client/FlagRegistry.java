// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package client;

public class FlagRegistry {
    public static FlagRegistry instance;
    public java.util.Map values;
}
