// Stands in for Google Mobile Ads AdLoader: native requests are never answered.
package com.google.android.gms.ads;

import android.content.Context;

public class AdLoader {
    public AdLoader(Context context, y6.c3_2 loader) {
    }

    public void loadAd(AdRequest request) {
    }
}
