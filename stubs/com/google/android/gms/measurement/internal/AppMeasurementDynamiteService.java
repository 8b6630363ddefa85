// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public measurement.MeasurementEvents a_4;
}
