// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package com.google.android.gms.internal.ads;

public class c0_2 {
    public static <R> R G(Object... a) { return null; }
    public r2_2 x() { return null; }
}
