/*
 * Builds the client for an API whose options are AuthProxyOptions. It hands the context, looper,
 * client settings, callbacks and failure listener unchanged to the Play services client
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.auth.api.AuthProxyOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

// The client builder of Auth.PROXY_API (com.google.android.gms.auth.api.zza, package-private there).
public final class AuthProxyClientBuilder extends Api.AbstractClientBuilder {
    /**
     * The Api framework passes its options as a plain Object. A non-null value that is not an
     * AuthProxyOptions makes the cast throw ClassCastException.
     */
    @Override
    public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        return new com.google.android.gms.internal.auth.zzbe(context, looper, settings, (AuthProxyOptions) options, callbacks, listener);
    }
}
