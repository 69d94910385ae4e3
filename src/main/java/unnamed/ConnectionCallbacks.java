/*
 * Connection callbacks for a GoogleClient that run API calls directly against connected clients
 * and keep a pending-disconnect flag. execute registers each call with the result tracker, looks
 * up the client for the call's API key, and either runs the call or fails it with a status. A dead
 * remote object posts a reconnect task to the client's handler. tryComplete resets the client at
 * once when no call records remain; otherwise it sets pendingDisconnect, which retry later clears
 * while posting a retry task.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.HashSet;

public final class ConnectionCallbacks implements ConnectionCallbacksBase {

    public final GoogleClient client;

    /**
     * Set by tryComplete while call records remain, cleared by retry, and passed to the suspension
     * listener.
     */
    public boolean pendingDisconnect = false;

    public ConnectionCallbacks(GoogleClient googleApiClient) {
        this.client = googleApiClient;
    }

    @Override // unnamed.ConnectionCallbacksBase
    public final void onConnected(Bundle bundle) {
    }

    @Override // unnamed.ConnectionCallbacksBase
    public final void onConnectionSuspended(int i) {
        // State is reset before the listener runs; the listener receives the cause and whether a
        // disconnect was pending.
        this.client.resetState();
        this.client.suspensionListener.onSuspended(i, this.pendingDisconnect);
    }

    @Override // unnamed.ConnectionCallbacksBase
    public final com.google.android.gms.common.api.internal.a execute(com.google.android.gms.common.api.internal.a call) {
        try {
            PendingResultTracker tracker = this.client.apiClient.resultTracker;
            // The call is tracked and given the tracker's callback before it runs, so calls that
            // fail below are tracked too.
            tracker.pendingResults.add(call);
            PendingResultsCallback callback = tracker.callback;
            call.e.set(callback);
            com.google.android.gms.common.api.a.b key = call.m;
            ConnectableClient connectableClient = (ConnectableClient) this.client.apiClient.clients.get(key);
            PreconditionChecks.checkNotNull(connectableClient, "Appropriate Api was not requested.");
            // Runs the call if its client is connected or its API has no recorded connection
            // failure; otherwise the call fails at once with status 17.
            if (connectableClient.isConnected() || !this.client.connectionFailures.containsKey(key)) {
                try {
                    call.j(connectableClient);
                } catch (DeadObjectException e) {
                    // Both remote errors fail the call with status 8 and the exception message.
                    // Only the dead-object case is rethrown, so the outer catch posts a reconnect.
                    call.k(new Status(8, e.getLocalizedMessage(), null));
                    throw e;
                } catch (RemoteException e2) {
                    call.k(new Status(8, e2.getLocalizedMessage(), null));
                }
            } else {
                call.k(new Status(17));
            }
        } catch (DeadObjectException e3) {
            // The remote side died: message 1 carrying a ReconnectRunnable goes to the client's
            // handler, and the call is still returned to the caller.
            GoogleClient googleApiClient = this.client;
            ReconnectRunnable runnable = new ReconnectRunnable(this, this);
            Handler handler = googleApiClient.handler;
            handler.sendMessage(handler.obtainMessage(1, runnable));
        }
        return call;
    }

    @Override // unnamed.ConnectionCallbacksBase
    public final void retry() {
        // Acts once per pending disconnect: the flag is cleared before posting the retry task, so
        // a repeated call does nothing.
        if (this.pendingDisconnect) {
            this.pendingDisconnect = false;
            RetryRunnable runnable = new RetryRunnable(this, this);
            Handler handler = this.client.handler;
            handler.sendMessage(handler.obtainMessage(1, runnable));
        }
    }

    @Override // unnamed.ConnectionCallbacksBase
    public final boolean tryComplete() {
        if (!this.pendingDisconnect) {
            HashSet<ApiCallRecord> set = this.client.apiClient.apiCallRecords;
            // With a null or empty record set the client resets at once, and true reports
            // completion.
            if (set == null || set.isEmpty()) {
                this.client.resetState();
                return true;
            }
            // Otherwise the disconnect is deferred; the loop only null-checks each record through
            // getClass.
            this.pendingDisconnect = true;
            for (ApiCallRecord record : set) {
                record.getClass();
            }
        }
        // false means the disconnect was just deferred or was already pending.
        return false;
    }

    @Override // unnamed.ConnectionCallbacksBase
    public final void onCompleted(ConnectionOutcome result, com.google.android.gms.common.api.a an, boolean isReconnecting) {
    }

    @Override // unnamed.ConnectionCallbacksBase
    public final void onStart() {
    }
}
