// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package gmsapi;

public class ApiDefinition {
    public interface Client { }
}
