// Stands in for the Google Mobile Ads settings singleton that holds the request configuration.
package y6;

import java.util.ArrayList;

import q6.q_2;

public class t2_2 {
    private static final t2_2 INSTANCE = new t2_2();

    public final Object e = new Object();
    public Object f = null;
    public q_2 g = new q_2(new ArrayList<>(), 0);

    public static t2_2 c() {
        return INSTANCE;
    }
}
