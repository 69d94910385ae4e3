/*
 * Binder proxy for the named callback interface. Its execute sends a freshly obtained request as a
 * one-way transaction, so the caller does not wait for a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class DynamiteUploadBatchesCallbackProxy extends BinderProxyBase implements RemoteAction2 {
    public DynamiteUploadBatchesCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
    }

    @Override
    public final void execute() throws RemoteException {
        transactOneway(obtainRequest());
    }
}
