package unnamed

import com.moengage.core.internal.rest.NetworkAuthenticationData
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess
import java.net.HttpURLConnection

class AuthorizationFailureInterceptor(
    private val authManager: AuthenticationHandler,
) : Interceptor {
    private val tag = "Core_RestClient_AuthorizationFailureInterceptor"

    /**
     * Passes the request on, then inspects the response the rest of the chain returns and hands
     * that response back unchanged, so nothing here stops or replaces the call.
     */
    override fun intercept(chain: InterceptorChain): Response2 = with(chain) {
        logDebug(tag, "intercept(): Will Retry to authorize request if required ")
        val result = proceed(request)
        val response = result.response
        when {
            response is ResponseSuccess -> {
                // If the request succeeded, reset our authRetry count
                authManager.retryCount.set(0)
            }

            response is ResponseFailure -> {
                // Both conditions are needed. A 401 or 403 without the MOENGAGE-AUTH-ERROR-CODE
                // key in the headers is passed on untouched.
                if (response.errorCode in arrayOf(HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN)
                    && response.responseHeaders.containsKey("MOENGAGE-AUTH-ERROR-CODE")
                ) {
                    logDebug(tag, "intercept(): API Unauthorised response, try to authorize device")
                    val authData = response.authenticationData
                    // No authorization step runs without authentication data.
                    if (authData != null) {
                        authorizeRequest(authData)
                    }
                }
            }

            else -> {
                logDebug(tag, "intercept(): API Unknown response")
            }
        }
        return@with result
    }

    /**
     * When the rejected JWT is the one currently stored, marks the stored
     * credentials as no longer fresh and counts one more authorization retry.
     *
     * @param data     data for authorization
     */
    private fun authorizeRequest(data: NetworkAuthenticationData) {
        val sdkInstance = authManager.sdkInstance
        sdkInstance.logger.log(message = { "$tag authorizeRequest() : $data" })
        when (data) {
            is NetworkAuthenticationData.Jwt -> {
                sdkInstance.logger.log(message = { "$tag authorizeRequest() : $data" })
                val storedCredentials = authManager.credentials
                val credentialData = storedCredentials.get()
                sdkInstance.logger.log(message = { "$tag authorizeRequest() : $credentialData" })
                // With no stored credential this is true only when the rejected data's token and identifier
                // are both null.
                val isAlreadyUpdated =
                    credentialData?.token == data.token && credentialData?.identifier == data.identifier
                if (isAlreadyUpdated) {
                    sdkInstance.logger.log(message = { "$tag authorizeRequest() : Stored token matches the rejected one" })
                    // the rejected token is the stored one, so it is no longer fresh
                    storedCredentials.set(storedCredentials.get()?.copy(isFreshToken = false))
                } else {
                    sdkInstance.logger.log(message = { "$tag authorizeRequest() : Stored token differs from the rejected one" })
                }
                val authResult = isAlreadyUpdated
                sdkInstance.logger.log(message = { "$tag authorizeRequest() : authResult: $authResult" })
                if (authResult) {
                    // Only a rejection of the stored token counts toward retryCount. A rejected
                    // token that has since been replaced adds nothing.
                    authManager.retryCount.incrementAndGet()
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }

    }
}
