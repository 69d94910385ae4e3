/*
 * Client-side Binder proxy for a remote certificate-data interface that sends every call under one
 * fixed interface descriptor. Each getter takes a request Parcel from obtainData and sends it with
 * its own transaction code. It then reads one value from the reply and recycles the reply Parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends RemoteProxyBase implements CertDataInterface {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final int getIntValue() throws RemoteException {
        // Transaction code 2 returns an int, and code 1 below returns a binder. The value must be
        // read before recycle, which hands the Parcel back for reuse.
        Parcel reply = transact(obtainData(), 2);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final com.google.android.gms.dynamic.IObjectWrapper getObjectWrapper() throws RemoteException {
        Parcel reply = transact(obtainData(), 1);
        com.google.android.gms.dynamic.IObjectWrapper wrapper = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
