/*
 * Computes a short Base64 hash of the package name joined with the app's signing certificate, and
 * caches the first result for later calls. The signatures come from PackageManager: the
 * signing-info API on Android P and later, and the deprecated signature array before that. Each
 * signature is hashed with SHA-256. Lookup or digest failures return an empty string instead of
 * throwing.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignatureHelper {
    /**
     * Empty until a hash has been computed; a blank value makes the next call recompute, so an
     * empty result is never cached.
     */
    var cachedHash: String = ""

    fun getAppSignatureHash(context: Context): String {
        if (cachedHash.isNotBlank()) return cachedHash

        val applicationContext = context.applicationContext
        val packageManager = applicationContext.packageManager
        val packageName = applicationContext.packageName
        return try {
            val signatures: Array<Signature> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signingInfo = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                ).signingInfo!!
                // With several signers the current signer set is used; with one signer, its
                // certificate history is used instead.
                if (signingInfo.hasMultipleSigners()) {
                    signingInfo.apkContentsSigners
                } else {
                    signingInfo.signingCertificateHistory
                }
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                ).signatures!!
            }

            val hashList = mutableListOf<String>()
            for (signature in signatures) {
                try {
                    // The hashed text is the package name, one space, then the certificate's
                    // character form.
                    val appInfo = String.format("%s %s", packageName, signature.toCharsString())
                    val messageDigest = MessageDigest.getInstance("SHA-256")
                    messageDigest.update(appInfo.toByteArray(Charset.forName("UTF-8")))
                    val hashCode = messageDigest.digest()
                    // No padding and no wrapping keep the hash a single unbroken line.
                    val base64Hash = Base64.encodeToString(hashCode, Base64.NO_PADDING or Base64.NO_WRAP)
                    hashList.add(base64Hash)
                } catch (e: NoSuchAlgorithmException) {
                    // A digest failure drops every hash gathered so far and returns empty, leaving
                    // the cache untouched.
                    return ""
                } catch (e: UnsupportedEncodingException) {
                    return ""
                }
            }

            if (hashList.isNotEmpty()) {
                // Every signature is digested, but only the first one's hash is kept and returned.
                cachedHash = hashList[0]
            }
            cachedHash
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: UnsupportedOperationException) {
            ""
        }
    }
}
