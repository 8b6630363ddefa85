// Stands in for the Google Mobile Ads settings singleton that holds the request configuration.
package y6;

import java.util.ArrayList;

import com.google.android.gms.ads.RequestConfiguration;

public class t2_2 {
    private static final t2_2 INSTANCE = new t2_2();

    public final Object e = new Object();
    public Object f = null;
    public RequestConfiguration g = new RequestConfiguration(new ArrayList<>(), 0);

    public static t2_2 c() {
        return INSTANCE;
    }
}
