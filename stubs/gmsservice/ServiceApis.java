// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package gmsservice;

public class ServiceApis {
    public static gmsapi.ApiDefinition API;
}
