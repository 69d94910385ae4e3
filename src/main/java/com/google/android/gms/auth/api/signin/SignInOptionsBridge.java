/*
 * Sits in the sign-in package so newGoogleSignInOptions can invoke a constructor other packages
 * cannot; all ten arguments pass through in order, with no validation or defaults.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import java.util.ArrayList;

/** Reaches the package-private GoogleSignInOptions constructor for the copy unnamed/GoogleSignInOptionsCreator. */
public final class SignInOptionsBridge {
    private SignInOptionsBridge() {
    }

    /**
     * Callers must keep the constructor's order, since swapped booleans or lists still compile and
     * are not checked.
     */
    public static GoogleSignInOptions newGoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, ArrayList extensions, String logSessionId) {
        return new GoogleSignInOptions(version, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
    }
}
