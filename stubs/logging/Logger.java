// Stand-in for WorkManager internals; compile-only.
package logging;

public class Logger {
    public static Logger get() { return new Logger(); }
    public void log() {}
}
