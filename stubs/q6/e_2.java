// Stands in for Google Mobile Ads AdLoader: native requests are never answered.
package q6;

import android.content.Context;

public class e_2 {
    public e_2(Context context, y6.c3_2 loader) {
    }

    public void a(f_2 request) {
    }
}
