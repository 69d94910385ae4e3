package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.os.Bundle;

import java.util.List;

/**
 * Reaches the package-private AuthorizationRequest constructor for the copy unnamed/AuthorizationRequestCreator.
 * The copy reads two later fields (10, 11) that the served play-services-auth 21.1.1 has no place for.
 */
public final class AuthorizationRequestBridge {
    private AuthorizationRequestBridge() {
    }

    public static AuthorizationRequest newAuthorizationRequest(List scopes, String serverClientId, boolean serverAuthCodeRequested, boolean idTokenRequested, Account account, String hostedDomain, String sessionId, boolean forceCodeForRefreshToken, Bundle resourceParameters, boolean field10, int field11) {
        return new AuthorizationRequest(scopes, serverClientId, serverAuthCodeRequested, idTokenRequested, account, hostedDomain, sessionId, forceCodeForRefreshToken, resourceParameters);
    }
}
