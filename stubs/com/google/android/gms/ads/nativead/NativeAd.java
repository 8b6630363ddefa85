// Stands in for Google Mobile Ads NativeAd; the stand-in network never produces one.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getHeadline() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public y6.z2_2 getMediaContent() {
        return null;
    }

    public static class Image {
        public Drawable b;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(ads.vw nativeAd);
    }
}
