// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package com.google.android.gms.internal.ads;

public class y_2 {
    public static <R> R z(Object... a) { return null; }
}
