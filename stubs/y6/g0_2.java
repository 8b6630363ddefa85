// Stands in for the Google Mobile Ads native ad loader builder.
package y6;

import android.os.RemoteException;

public class g0_2 {
    public void F0(ads.ww listener) throws RemoteException {
    }

    public void h3(u3_2 listener) throws RemoteException {
    }

    public void u3(ads.gn options) throws RemoteException {
    }

    public c3_2 f() throws RemoteException {
        return new c3_2(new d3_2());
    }
}
