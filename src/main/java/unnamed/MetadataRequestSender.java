/*
 * Sends one Binder call to a remote service. It wraps the client and the pending callback in a
 * ResultCallbackStub, writes that binder, the client's account name and fresh ApiMetadata into a
 * parcel, and transacts it with code 2.
 */
package unnamed;
import unnamed.IdentityShims.ServiceClient;
import unnamed.IdentityShims.ServiceConnector;
import unnamed.MetadataShims.ApiClient;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiMetadata;

public final class MetadataRequestSender implements MetadataCallback {
    public final ApiClient client;

    public MetadataRequestSender(ApiClient client) {
        this.client = client;
    }

    @Override
    public final void request(RemoteClient remoteClient, PendingRequest callback) throws RemoteException {
        ServiceConnector connector = (ServiceClient) remoteClient;
        ApiClient apiClient = this.client;
        ResultCallbackStub resultCallback = new ResultCallbackStub(apiClient, callback);
        ServiceStub service = (ServiceProxy) connector.getServiceFromLooper();
        ApiMetadata requestMetadata = ApiMetadataFactory.createApiMetadata();
        String accountName = apiClient.accountName;
        Parcel parcel = service.obtainParcel();
        int version = ParcelCodec.VERSION;
        // The write order, binder then string then parcelable, must match the order in which the
        // remote side reads them.
        parcel.writeStrongBinder(resultCallback);
        parcel.writeString(accountName);
        ParcelCodec.writeParcelable(parcel, requestMetadata);
        service.transact(parcel, 2);
    }
}
