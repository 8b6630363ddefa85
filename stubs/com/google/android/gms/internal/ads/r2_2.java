// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package com.google.android.gms.internal.ads;

public class r2_2 {
    public Object b;
    public <R> R c(Object... a) { return null; }
    public <R> R k(Object... a) { return null; }
    public r2_2 z() { return null; }
    public Object i() { return null; }
}
