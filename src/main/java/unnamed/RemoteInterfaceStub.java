/*
 * Base Binder that registers itself under a descriptor and sends incoming transactions to
 * onTransactInternal.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceStub extends Binder implements IInterface {
    public RemoteInterfaceStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above this bound first get Binder's own handling. Codes at or below it must carry
        // this interface's token, which enforceInterface checks.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return onTransactInternal(i, parcel, parcel2);
    }

    /**
     * The base version throws a NullPointerException, so a subclass must override it to serve any
     * call.
     */
    public boolean onTransactInternal(int i, Parcel parcel, Parcel parcel2) {
        throw null;
    }
}
