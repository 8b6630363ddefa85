// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package com.google.android.gms.dynamite;

public class DynamiteModule {
    public static <R> R a(Object... a) { return null; }
    public static <R> R d(Object... a) { return null; }
}
