// Stands in for the Google Mobile Ads parcel of VideoOptions.
package y6;

public class s3_2 {
    public s3_2(com.google.android.gms.ads.VideoOptions options) {
    }
}
