/*
 * Lives in the Play services identity package so its static method may call a constructor hidden
 * from other packages; the six arguments pass through in order with no checks.
 */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

import java.util.List;

/** Reaches the package-private SaveAccountLinkingTokenRequest constructor for the copy unnamed/SaveAccountLinkingTokenRequestCreator. */
public final class IdentityRequestBridge {
    private IdentityRequestBridge() {
    }

    public static SaveAccountLinkingTokenRequest newSaveAccountLinkingTokenRequest(PendingIntent intent, String serviceId, String tokenType, List scopes, String sessionId, int theme) {
        return new SaveAccountLinkingTokenRequest(intent, serviceId, tokenType, scopes, sessionId, theme);
    }
}
