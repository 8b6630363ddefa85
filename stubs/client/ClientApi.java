// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package client;

public class ClientApi {
    public static ClientApi instance;
    public ads.ClientUtils utils;
}
