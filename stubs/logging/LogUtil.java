// Stand-in for the Lottie logger; logs to android.util.Log.
package logging;

public final class LogUtil {
    public static void error(String message, Throwable error) {
        android.util.Log.w("LogUtil", message, error);
    }
}
