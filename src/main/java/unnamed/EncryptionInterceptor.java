/*
 * Interceptor step that encrypts an outgoing request body before passing the request on down the
 * chain. It copies the base request into a builder and replaces a JSON body with an object whose
 * "data" field holds the AES-256-GCM ciphertext. It adds algorithm and key-version headers, then
 * proceeds with the rebuilt request. Any failure is logged and returned as a failed Response2
 * rather than thrown.
 */
package unnamed;

import android.util.Base64;

import com.moengage.core.internal.rest.ResponseFailure;

import java.util.Map;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class EncryptionInterceptor implements Interceptor {


    @Override
    public final Response2 intercept(InterceptorChain i) {

        try {
            i.logDebug("Core_RestClient_EncryptionInterceptor", "intercept(): Will try to encrypt request ");
            ApiRequest c1 = i.getRequest();
            RequestData requestData = c1.getBaseRequest();
            i.logDebug("Core_RestClient_EncryptionInterceptor", "intercept() : Request Body: " + requestData.body);
            // The key object's title supplies the Base64 key and its body supplies the key version
            // sent in the header.
            StatusMessage status = c1.getBaseRequest().encryptionKey;

            RequestBuilder requestBuilder = new RequestBuilder(requestData);


            Map headers = requestBuilder.headers;
            // A request without a body skips encryption but still gets both encryption headers.
            if (requestData.body != null) {
                JsonObjectBuilder build = new JsonObjectBuilder();
                JsonElementBuildersKt.put(build, "data", encryptPayload(status.getTitle(), requestData.body));
                JsonObject build1 = build.build();
                build1.getClass();
                requestBuilder.body = build1;

            }


            headers.put("MOE-PAYLOAD-ENC-ALGO", "V2");
            String s2 = status.getBody();
            s2.getClass();
            headers.put("MOE-PAYLOAD-ENC-KEY-VERSION", s2);
            return i.proceed(new ApiRequest(requestBuilder.build(), null));
        } catch (Throwable e) {
            i.logError("Core_RestClient_EncryptionInterceptor", "intercept(): ", e);
            // Failure codes: -2 for EncryptionFailure, -1 for CryptoException from encryptPayload,
            // and -100 with an empty message for anything else.
            return e instanceof EncryptionFailure ? new Response2(new ResponseFailure(-2, "Encryption failed!")) : (e instanceof CryptoException ? new Response2(new ResponseFailure(-1, "Encryption failed!")) : new Response2(new ResponseFailure(-100, "")));
        }
    }

    /**
     * Encrypts the JSON text of data and throws CryptoException when the result reports FAILURE or
     * carries no data, so it never returns null. An invalid Base64 key makes Base64.decode throw
     * IllegalArgumentException, which intercept maps to -100.
     */
    public static String encryptPayload(String authKey, JsonObject data) throws CryptoException {

        CryptoUtils cryptoUtils = CryptoUtils.INSTANCE;
        CipherAlgorithm algo = CipherAlgorithm.AES_256_GCM;
        byte[] decodedKey = Base64.decode(authKey, 0);
        decodedKey.getClass();
        String payload = data.toString();


        cryptoUtils.getClass();
        CryptoResult cryptoResult = CryptoUtils.encrypt(algo, decodedKey, payload);

        if (cryptoResult.status == CryptoStatus.FAILURE) {
            throw new CryptoException("Cryptography failed");
        }
        String encryptedData = cryptoResult.data;

        if (encryptedData == null) {
            throw new CryptoException("Encryption failed");
        }

        return encryptedData;
    }
}
