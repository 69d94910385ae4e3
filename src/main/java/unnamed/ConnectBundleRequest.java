/*
 * Connection request that reports its result through the client's result callback. A received
 * outcome also stamps the client with that outcome's status code and the current time, while a
 * completed connection reports SUCCESS and returns true.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ConnectBundleRequest extends ConnectionRequestBase {
    public final RemoteServiceClient session;

    @Override
    public final void onResultReceived(ConnectionOutcome outcome) {
        RemoteServiceClient serviceConnector = this.session;
        // getClass throws NullPointerException here if the client is missing, before any callback
        // or field is touched.
        serviceConnector.getClass();
        serviceConnector.resultCallback.onReportResult(outcome);
        serviceConnector.lastFailedStatus = outcome.statusCode;
        serviceConnector.lastFailedTime = System.currentTimeMillis();
    }

    public ConnectBundleRequest(RemoteServiceClient serviceConnector, int i, Bundle bundle) {
        super(serviceConnector, i, bundle);
        Objects.requireNonNull(serviceConnector);
        this.session = serviceConnector;
    }

    @Override
    public final boolean onConnected() {
        this.session.resultCallback.onReportResult(ConnectionOutcome.SUCCESS);
        return true;
    }
}
