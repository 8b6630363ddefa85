// Stands in for Google Mobile Ads AdError.
package com.google.android.gms.ads;

public class AdError {
    public final int code;

    public AdError(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
