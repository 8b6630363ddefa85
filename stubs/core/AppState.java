// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package core;

public class AppState {
    public util.SharedSettings settings() { return null; }
}
