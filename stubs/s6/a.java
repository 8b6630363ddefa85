// Stands in for Google Mobile Ads AppOpenAd: every load reports no fill, once.
package s6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import q6.f_2;
import q6.k;

public class a {
    public static void b(Context context, String adUnitId, f_2 request, a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.B(new k(k.NO_FILL)));
    }

    public void c(c.a callback) {
    }

    public void d(Activity activity) {
    }

    public abstract static class a_2 {
        public void B(q6.k adError) {
        }

        public void D(Object ad) {
        }
    }
}
