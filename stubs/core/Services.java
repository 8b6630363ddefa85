// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package core;

public class Services {
    public static Services instance;
    public AppState appState;
}
