// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package binder;

public class BinderProxy {
    public String descriptor;
    public android.os.IBinder remote;
}
