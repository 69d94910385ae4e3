// Stand-ins for the MoEngage SDK's REST client parts the interceptor copies use: the interceptor contract, its result and
// the authentication state (the SDK is served by no registry): called members only.
package unnamed

import com.moengage.core.internal.rest.NetworkResponse
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class Response2(@JvmField val response: NetworkResponse)

interface Interceptor {
    fun intercept(chain: InterceptorChain): Response2
}

data class AuthCredential(val token: String, val identifier: String, val isFreshToken: Boolean = true)

class AuthenticationHandler(@JvmField val sdkInstance: SdkInstance2) {
    @JvmField val retryCount = AtomicInteger(0)
    @JvmField val credentials = AtomicReference<AuthCredential?>(null)

    /** Forgets the instance's token (logout). */
    fun reset() {
        credentials.set(null)
        retryCount.set(0)
    }

    companion object {
        private val handlers = InstanceCache<AuthenticationHandler>()

        fun getInstance(sdkInstance: SdkInstance2): AuthenticationHandler =
            handlers.getOrCreate(sdkInstance.instanceMeta.instanceId) { AuthenticationHandler(sdkInstance) }
    }
}

class InterceptorChainLog(vararg parts: Any?) : LogLine(*parts)
