// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package runtime;

public class RuntimeConfig {
    public String cldJson;
}
