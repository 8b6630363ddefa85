// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class AdSession {
    public Controller controller;
    public interface Controller { void release(); }
}
