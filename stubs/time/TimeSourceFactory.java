// Stand-in for Firebase datatransport internals; compile-only.
package time;

public class TimeSourceFactory implements inject.InstanceSource {
    public Object get() { return null; }
    public static final class Holder {
        public static final TimeSourceFactory INSTANCE = new TimeSourceFactory();
    }
}
