/*
 * Play services API builder whose c method turns the framework's client-build request into a
 * ServiceApiClient. It casts the options object to SettingsValue, so any other non-null type
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public final class GmsClientBuilder extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final RemoteApiClient c(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbackHandler callbacks, ConnectionFailureHandler failureHandler) {
        return new ServiceApiClient(context, looper, clientSettings, (SettingsValue) options, callbacks, failureHandler);
    }
}
