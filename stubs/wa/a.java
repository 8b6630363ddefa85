// Stand-in for Firebase Crashlytics' analytics event logger; compile-only.
package wa;

import android.os.Bundle;

public interface a {
    void i(Bundle params);
}
