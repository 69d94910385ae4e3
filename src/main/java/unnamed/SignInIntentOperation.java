/*
 * Remote call that asks the identity service for a sign-in intent. accept takes the connected
 * client's service proxy and wraps the stored client and the completion source in a
 * ResolutionCallback. It then sends the callback binder, the request and fresh API metadata in one
 * transaction with code 3.
 */
package unnamed;
import unnamed.IdentityShims.ApiClient;
import unnamed.IdentityShims.ServiceConnector;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.api.ApiMetadata;

public final class SignInIntentOperation implements RemoteCall {
    public final IdentitySignInClient client;
    public final GetSignInIntentRequest request;

    public SignInIntentOperation(IdentitySignInClient identitySignInClient, GetSignInIntentRequest getSignInIntentRequest) {
        this.client = identitySignInClient;
        this.request = getSignInIntentRequest;
    }

    @Override
    public final void accept(ApiClient apiClient, CompletionSource completionSource) throws RemoteException {
        ServiceConnector serviceConnector = (IdentityClientImpl) apiClient;
        ResolutionCallback callback = new ResolutionCallback(this.client, completionSource);
        IdentityService proxy = (IdentityService) serviceConnector.getService();
        GetSignInIntentRequest getSignInIntentRequest = this.request;
        // A null request fails here, before any parcel is obtained or anything is sent.
        Checks.checkNotNull(getSignInIntentRequest);
        ApiMetadata apiMetadata = ApiMetadataFactory.createApiMetadata();
        Parcel data = proxy.obtainData();
        int i = ParcelHelper.tag;
        // Parcel contents are read back by position, so the callback, the request and the metadata
        // must stay in this order.
        data.writeStrongBinder(callback);
        ParcelHelper.writeTyped(data, getSignInIntentRequest);
        ParcelHelper.writeTyped(data, apiMetadata);
        proxy.transact(data, 3);
    }
}
