// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package com.google.android.gms.internal.ads;

public class v_2 {
    public static <R> R x(Object... a) { return null; }
}
