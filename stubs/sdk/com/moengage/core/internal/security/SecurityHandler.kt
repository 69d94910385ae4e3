// Stand-in for the MoEngage SDK's security module interface (the SDK is served by no registry): called members only.
package com.moengage.core.internal.security

import javax.crypto.SecretKey

interface SecurityHandler {
    fun encryptUsingSecretKey(key: SecretKey, data: ByteArray): String

    fun decryptUsingSecretKey(key: SecretKey, data: String): ByteArray
}
