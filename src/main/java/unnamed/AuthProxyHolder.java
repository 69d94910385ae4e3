/*
 * Builds, once at class load, a shared Api object that pairs a new client key with an
 * AuthProxyClientBuilder under the name "Auth.PROXY_API".
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class AuthProxyHolder {
    public static final Api proxyApi;

    static {
        final Api.ClientKey clientKey = new Api.ClientKey();
        final AuthProxyClientBuilder clientBuilder = new AuthProxyClientBuilder();
        proxyApi = new Api("Auth.PROXY_API", clientBuilder, clientKey);
        new com.google.android.gms.internal.auth.zzbt();
    }
}
