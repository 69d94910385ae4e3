/*
 * Android service connection for a remote service client that turns binding callbacks into
 * messages on the client's handler. On connect it stores the binder as the service broker under
 * the broker lock and posts message 7 with a connect request. A null binding posts message 4 or 5,
 * and a disconnect clears the broker and posts message 6. connectionIndex travels as arg1 with
 * messages 6 and 7.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import java.util.Objects;

public final class ServiceConnector implements ServiceConnection {

    public final RemoteServiceClient client;

    public final int connectionIndex;

    public ServiceConnector(RemoteServiceClient client, int i) {
        Objects.requireNonNull(client);
        this.client = client;
        this.connectionIndex = i;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int i;
        // A null binder means there is no usable service; which message is sent depends on the
        // client's state, read under the state lock.
        if (iBinder == null) {
            RemoteServiceClient client = this.client;
            synchronized (client.stateLock) {
                i = client.connectionState;
            }
            int what;
            // In state 3 the client is flagged as having received a null binding and message 5 is
            // sent; any other state sends 4. Both messages carry the current connection counter
            // and 16.
            if (i == 3) {
                client.nullBindingReceived = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = client.handler;
            handler.sendMessage(handler.obtainMessage(what, client.connectionCounter.get(), 16));
        } else {
            RemoteServiceClient client2 = this.client;
            synchronized (client2.serviceBrokerLock) {
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                // A local interface is reused only if it is already a ServiceBrokerProxy;
                // otherwise the binder is wrapped in a new proxy.
                if (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceBrokerProxy)) {
                    client2.serviceBroker = new ServiceBrokerProxy(iBinder);
                } else {
                    client2.serviceBroker = (ServiceBrokerProxy) queryLocalInterface;
                }
            }

            RemoteServiceClient connectedClient = this.client;
            int i2 = this.connectionIndex;
            connectedClient.getClass();
            // The connect request is queued with the index as arg1 and -1 as arg2, so the handler
            // runs the connect step rather than this callback.
            ConnectBundleRequest request = new ConnectBundleRequest(connectedClient, 0, null);
            Handler handler = connectedClient.handler;
            handler.sendMessage(handler.obtainMessage(7, i2, -1, request));
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        RemoteServiceClient client = this.client;
        synchronized (client.serviceBrokerLock) {
            // The broker is cleared under the same lock that sets it, so setting and clearing
            // never interleave.
            client.serviceBroker = null;
        }
        RemoteServiceClient disconnectedClient = this.client;
        int i = this.connectionIndex;
        Handler handler = disconnectedClient.handler;
        // Message 6 carries the connection index and 1.
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
