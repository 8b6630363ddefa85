// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package client;

public class ClientSettings {
    public static ClientSettings instance;
    public java.util.Map flags;
}
