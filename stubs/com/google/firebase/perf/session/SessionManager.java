// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package com.google.firebase.perf.session;

public class SessionManager {
    public static <R> R getInstance(Object... a) { return null; }
}
