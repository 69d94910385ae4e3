/*
 * Binder proxy base that exposes the parent's two Parcel helpers under readable names.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// gms AIDL proxy base (com.google.android.gms.internal.common.zza) under the copies' names.
public class RemoteProxyBase extends com.google.android.gms.internal.common.zza {
    protected RemoteProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    protected final Parcel obtainData() {
        return zza();
    }

    /**
     * Passes code first and data second to zzB and returns its Parcel.
     */
    protected final Parcel transact(Parcel data, int code) throws RemoteException {
        return zzB(code, data);
    }
}
