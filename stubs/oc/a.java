// Stand-in for Firebase Remote Config; compile-only.
package oc;

import java.util.concurrent.Executor;

public class a {
    public Executor b;
    public pc.d_2 c, d;
}
