// Stand-in for Firebase Crashlytics' deferred analytics proxy; compile-only.
package ua;

import java.util.ArrayList;

public class a {
    public wa.a a;
    public xa.b_2 b;
    public final ArrayList<xa.a> c = new ArrayList<>();
}
