// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package com.google.android.gms.internal.ads;

public class r_2 {
    public static <R> R B(Object... a) { return null; }
}
