// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package gms;

public class ApiAvailability {
    public static gms.ApiAvailability instance;
    public <R> R getAvailabilityStatus(Object... a) { return null; }
}
