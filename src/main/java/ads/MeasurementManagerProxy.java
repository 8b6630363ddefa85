/*
 * Client-side binder proxy for the measurement manager interface. Its initialize writes the
 * wrapper and then the callback into one parcel and sends transaction code 2 one-way, without
 * waiting for a reply.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

public final class MeasurementManagerProxy extends BinderInterfaceProxy implements MeasurementManager {
    public MeasurementManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.measurement.IMeasurementManager", 0);
    }

    @Override public void initialize(dynamic.ObjectWrapper wrapper, ResultCallback callback) {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, wrapper);
        ParcelWriter.writeInterface(data, callback);
        transactOneway(data, 2);
    }
}
