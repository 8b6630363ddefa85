// Stand-in for Firebase Crashlytics' blocking analytics event logger; compile-only.
package wa;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public class c_2 implements a {
    public c_2(Object logger, TimeUnit unit) { }

    @Override public void i(Bundle params) { }
}
