// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package com.google.android.gms.internal.ads;

public class s_2 {
    public static <R> R B(Object... a) { return null; }
    public static <R> R x(Object... a) { return null; }
    public static <R> R z(Object... a) { return null; }
}
