// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class AdResponse {
    public Details details;
    public static class Details { public Object identifier; }
}
