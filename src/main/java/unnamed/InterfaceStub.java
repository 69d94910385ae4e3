/*
 * Binder base for a local service: it registers itself under a descriptor, answers binder-level
 * codes through Binder, and passes token-checked calls to handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(final String descriptor) {
        super();
        // Registering here makes queryLocalInterface with this descriptor return this object.
        this.attachInterface((IInterface)this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return (IBinder)this;
    }

    public boolean handleTransaction(final int code, final Parcel data, final Parcel reply) {
        throw null;
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // Codes above the user range go to Binder itself first; others must carry this interface's token.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }
        else {
            // enforceInterface throws SecurityException if the caller wrote a different interface
            // token.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.handleTransaction(code, data, reply);
    }
}
