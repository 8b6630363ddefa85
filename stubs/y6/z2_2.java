// Stands in for Google Mobile Ads MediaContent.
package y6;

import android.os.RemoteException;

public class z2_2 {
    public Content a;

    public interface Content {
        boolean n() throws RemoteException;
    }
}
