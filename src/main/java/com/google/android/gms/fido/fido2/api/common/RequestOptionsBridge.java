/*
 * Placed in the FIDO2 common package so newRequestOptions can build options through a constructor
 * other packages cannot reach; each of the eleven arguments is forwarded in order.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.ResultReceiver;

import java.util.List;

/** Reaches the package-private PublicKeyCredentialRequestOptions constructor for the copy unnamed/RequestOptionsCreator. */
public final class RequestOptionsBridge {
    private RequestOptionsBridge() {
    }

    /**
     * Nullable boxed values such as the timeout and request ids pass through as given, and nothing
     * is defaulted here.
     */
    public static PublicKeyCredentialRequestOptions newRequestOptions(byte[] challenge, Double timeoutSeconds, String rpId, List allowList, Integer requestId, TokenBinding tokenBinding, String userVerification, AuthenticationExtensions extensions, Long longRequestId, String json, ResultReceiver resultReceiver) {
        return new PublicKeyCredentialRequestOptions(challenge, timeoutSeconds, rpId, allowList, requestId, tokenBinding, userVerification, extensions, longRequestId, json, resultReceiver);
    }
}
