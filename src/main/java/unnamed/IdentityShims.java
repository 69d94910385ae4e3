package unnamed;

import android.os.IInterface;

// Names that the Play services call copies (SignInIntentOperation, MetadataRequestSender, CallbackBinder)
// use for a connected client, where the same simple names are other classes in this package
// (ApiClient: notification intents; ServiceConnector: the ServiceConnection copy; ServiceClient: the
// measurement client). The copies import these nested types.
public final class IdentityShims {
    private IdentityShims() {
    }

    /** A connected Play services client (BaseGmsClient) as a RemoteCall receives it. */
    public static class ApiClient extends RemoteServiceClient implements ServiceConnector {
        public ApiClient(android.os.Looper looper) {
            super(looper);
        }
    }

    /** What a call asks of its client: the bound service interface. */
    public interface ServiceConnector {
        IInterface getService();

        IInterface getServiceFromLooper();
    }

    public static class ServiceClient extends ApiClient implements RemoteClient, ClientBase {
        public ServiceClient(android.os.Looper looper) {
            super(looper);
        }
    }
}
