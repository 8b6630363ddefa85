// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class AdValueListener {
    public <R> R onAdValue(Object... a) { return null; }
}
