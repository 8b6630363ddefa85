// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public interface jv {
    void a(String message) throws android.os.RemoteException;
    void i() throws android.os.RemoteException;
    void v(Object error) throws android.os.RemoteException;
}
