// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {}
