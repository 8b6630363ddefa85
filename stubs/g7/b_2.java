// Stands in for Google Mobile Ads NativeAd; the stand-in network never produces one.
package g7;

import android.graphics.drawable.Drawable;

public class b_2 {
    public String a() {
        return null;
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public Image d() {
        return null;
    }

    public y6.z2_2 e() {
        return null;
    }

    public static class Image {
        public Drawable b;
    }

    public interface b_3 {
        void b(ads.vw nativeAd);
    }
}
