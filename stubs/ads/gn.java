// Stands in for the Google Mobile Ads parcel of NativeAdOptions.
package ads;

public class gn {
    public gn(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, y6.s3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed, int flags) {
    }
}
