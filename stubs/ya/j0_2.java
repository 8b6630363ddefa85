// Stand-in for a Firebase executor holder; compile-only.
package ya;

import java.util.concurrent.ExecutorService;

public class j0_2 {
    public static ExecutorService a;
}
