// Stand-in for Firebase Cloud Messaging internals; compile-only.
package yb;

import android.content.Intent;

public class j0_2 {
    public static void a(Intent intent) { }
}
