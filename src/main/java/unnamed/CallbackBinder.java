/*
 * Sends a remote service a result callback that wraps the held listener, as a one-way binder call.
 * onResult gets the service proxy from the client and builds a ResultCallback from the target and
 * the result source. It writes the interface token and the callback binder into a Parcel from
 * Parcel.obtain, then issues transaction code 1 without waiting for a reply.
 */
package unnamed;
import unnamed.ListenerShims.ListenerHolder;
import unnamed.ListenerShims.ResultSource;
import unnamed.IdentityShims.ServiceClient;
import unnamed.ListenerShims.RemoteCall;
import unnamed.ListenerShims.ResultCallback;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackBinder implements RemoteCall {
    public final ListenerHolder target;

    public CallbackBinder(final ListenerHolder target) {
        this.target = target;
    }

    @Override
    public final void onResult(final ClientBase client, final ResultSource source) throws RemoteException {
        // The casts assume the client is a ServiceClient whose service is a ServiceProxy; any
        // other type throws ClassCastException before a Parcel is obtained.
        BaseProxy proxy = (ServiceProxy)((ServiceClient)client).getService();
        final IInterface callback = new ResultCallback(this.target, source);
        final Parcel parcel = Parcel.obtain();
        // The interface token must be written before the arguments so the receiving side can check
        // the descriptor before it reads the callback binder.
        parcel.writeInterfaceToken(proxy.descriptor);
        final int version = ParcelCompat.VERSION;
        parcel.writeStrongBinder(callback.asBinder());
        proxy.transactOneway(parcel, 1);
    }
}
