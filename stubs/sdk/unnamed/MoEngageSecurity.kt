// Stand-ins for the MoEngage SDK's security glue (the SDK is served by no registry): called members only.
package unnamed

import com.moengage.core.internal.security.SecurityHandler

/** Thrown when the optional security module is not integrated. */
class EncryptionFailure(message: String) : Exception(message)

object CryptoUtils {
    /** The SDK's security module when its implementation is on the class path, else null. */
    @JvmStatic
    fun getSecurityHandler(): SecurityHandler? = try {
        Class.forName("com.moengage.core.security.internal.SecurityHandlerImpl").getDeclaredConstructor().newInstance() as SecurityHandler
    } catch (e: Exception) {
        null
    }

    /** Encrypts [text] with [key] through the security module; FAILURE when the module is absent or fails. */
    @JvmStatic
    fun encrypt(algorithm: CipherAlgorithm, key: ByteArray, text: String): CryptoResult {
        val handler = getSecurityHandler() ?: return CryptoResult(CryptoStatus.FAILURE, null)
        return try {
            CryptoResult(CryptoStatus.SUCCESS, handler.encryptUsingSecretKey(javax.crypto.spec.SecretKeySpec(key, "AES"), text.toByteArray()))
        } catch (e: Exception) {
            CryptoResult(CryptoStatus.FAILURE, null)
        }
    }
}
