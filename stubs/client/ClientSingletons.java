// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package client;

public class ClientSingletons {
    public ads.DeviceUtils deviceUtils;
    public static client.ClientSingletons instance;
}
