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

/** The instance's JWT and the identifier it was issued for; once the server rejects it, it is no longer fresh (active). */
class AuthToken(@JvmField val token: String, @JvmField val identifier: String, isFreshToken: Boolean = true) {
    @JvmField val isActive: Boolean = isFreshToken
    val isFreshToken: Boolean get() = isActive

    fun copy(token: String = this.token, identifier: String = this.identifier, isFreshToken: Boolean = this.isActive) =
        AuthToken(token, identifier, isFreshToken)

    override fun equals(other: Any?): Boolean =
        other is AuthToken && other.token == token && other.identifier == identifier && other.isActive == isActive

    override fun hashCode(): Int = (token.hashCode() * 31 + identifier.hashCode()) * 31 + isActive.hashCode()

    override fun toString(): String = "AuthToken(token=$token, identifier=$identifier, isActive=$isActive)"
}

class AuthenticationHandler(@JvmField val sdkInstance: SdkInstance2) {
    @JvmField val retryCount = AtomicInteger(0)
    @JvmField val credentials = AtomicReference<AuthToken?>(null)
    /** The same reference, as the authorization interceptor reads it. */
    @JvmField val currentToken: AtomicReference<AuthToken?> = credentials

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
