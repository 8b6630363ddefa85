// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package analytics;

public class ServiceTask {
    public Object service;
}
