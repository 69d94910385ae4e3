/*
 * Adds token authorization headers to outgoing requests, or answers a request locally with a
 * failure. When the session's current token exists and is active and the retry count is under 10,
 * the request is rebuilt with version, token and user-identifier headers and passed on through
 * proceed. Otherwise proceed is never called: the result is code 1002 once retries reach 10, or
 * 1001 when the token is missing or inactive. Each failure carries error-code and error-message
 * headers plus the token data.
 */
package unnamed;

import com.moengage.core.internal.rest.NetworkAuthenticationData;
import com.moengage.core.internal.rest.ResponseFailure;

import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class AuthorizationInterceptor implements Interceptor {

    public final AuthenticationHandler session;

    public AuthorizationInterceptor(@NotNull AuthenticationHandler session) {
        session.getClass();
        this.session = session;
    }

    @Override
    public final Response2 intercept(InterceptorChain chain) {
        chain.logDebug("Core_RestClient_AuthorizationInterceptor", "intercept(): Will try to authorize request ");
        AuthenticationHandler session = this.session;
        AuthToken auth = (AuthToken) session.currentToken.get();

        String tag;
        String tag2;
        if (auth != null) {
            String identifier = auth.identifier;
            tag2 = auth.token;
            // The token is read a second time for the active check. If another thread replaces it
            // in between, the headers use the first token while activity is judged on the second.
            AuthToken active = (AuthToken) session.currentToken.get();

            tag = "Core_RestClient_AuthorizationInterceptor";

            if (active != null && active.isActive) {
                // Stop once the retry limit for this session is reached
                if (session.retryCount.get() >= 10) {
                    chain.logError(tag, "intercept(): Max authorization retries exceeded in session", null);
                    ResponseFailure.Companion.getClass();
                    // The numeric code is parsed from the same text placed in the header, so the
                    // two always match.
                    int code = Integer.parseInt("1002");
                    Pair p1 = new Pair("MOENGAGE-AUTH-ERROR-CODE", kotlin.collections.CollectionsKt.listOf("1002"));
                    Pair p2 = new Pair("MOENGAGE-AUTH-ERROR-MESSAGE", kotlin.collections.CollectionsKt.listOf("Max authorization retries exceeded in session"));
                    Map headers = MapUtils.mapOf(p1, p2);
                    return new Response2(new ResponseFailure(code, "Max authorization retries exceeded in session", headers, new NetworkAuthenticationData.Jwt(tag2, identifier)));
                }
                RequestData request = chain.getRequest().getBaseRequest();
                // Headers are set on a builder made from the base request, and only the built
                // result is sent on.
                RequestBuilder builder = new RequestBuilder(request);
                Map headers = builder.headers;
                headers.put("MOENGAGE-AUTH-VERSION", "v2");
                tag2.getClass();
                headers.put("MOENGAGE-AUTH-TOKEN", tag2);
                identifier.getClass();
                headers.put("MOENGAGE-USER-IDENTIFIER", identifier);
                ApiRequest apiRequest = new ApiRequest(builder.build(), null);
                return chain.proceed(apiRequest);
            }
        }

        // This path is reached when there is no token or the second read is missing or inactive,
        // because the retry-limit and success paths return earlier.
        tag = "Core_RestClient_AuthorizationInterceptor";
        chain.logError(tag, "intercept(): Inactive/Expired token, can't authorize request", null);
        NetworkAuthenticationData.Jwt jwt;
        if (auth != null) {
            NetworkAuthenticationData.Jwt.Companion.getClass();
            tag2 = auth.token;
            String identifier = auth.identifier;
            jwt = new NetworkAuthenticationData.Jwt(tag2, identifier);
        } else {
            NetworkAuthenticationData.Jwt.Companion.getClass();
            // With no token at all, the failure still carries authentication data, built from
            // empty token and identifier values.
            jwt = new NetworkAuthenticationData.Jwt("", "");
        }

        ResponseFailure.Companion.getClass();
        int code = Integer.parseInt("1001");
        Pair p1 = new Pair("MOENGAGE-AUTH-ERROR-CODE", kotlin.collections.CollectionsKt.listOf("1001"));
        Pair p2 = new Pair("MOENGAGE-AUTH-ERROR-MESSAGE", kotlin.collections.CollectionsKt.listOf("Token empty or inactive, can't authorize request"));
        Map headers2 = MapUtils.mapOf(p1, p2);
        return new Response2(new ResponseFailure(code, "Token empty or inactive, can't authorize request", headers2, jwt));
    }
}
