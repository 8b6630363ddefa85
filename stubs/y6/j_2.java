// Stands in for the Google Mobile Ads task that creates the native ad loader builder.
package y6;

import android.content.Context;

public class j_2 {
    public j_2(n_2 factory, Context context, String adUnitId, ads.zt adapter) {
    }

    public Object d(Context context, boolean remote) {
        return new g0_2();
    }
}
