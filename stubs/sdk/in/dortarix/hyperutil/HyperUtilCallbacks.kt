// Stand-in for the payment SDK's file-utility callbacks and bundle decryption (the SDK is not
// served by any registry). Bundles can't be decrypted here: decryptThenGunzip throws.
package `in`.dortarix.hyperutil

import java.io.File
import java.io.InputStream
import org.json.JSONObject

interface FileUtilCallback {
    fun getFileInAssets(fileName: String): ByteArray
    fun getFileInInternalStorage(fileName: String): File
    fun getAssetFileAsInputStream(fileName: String): InputStream
    fun readFileFromInternalStorage(fileName: String): ByteArray
    fun resetMetadata(fileName: String)
    fun copyFile(source: File, dest: File): Boolean
    fun deleteFile(file: File): Boolean
    fun getMetadata(fileName: String): JSONObject
}

interface TrackerCallback {
    fun track(category: String, subCategory: String, level: String, label: String, key: String, value: Any?)
    fun trackException(category: String, subCategory: String, label: String, message: String, e: Throwable)
    fun trackAndLogException(tag: String, category: String, subCategory: String, label: String, message: String, e: Throwable)
}

object OTAEncryptionHelper {
    fun decryptThenGunzip(content: ByteArray, version: String): ByteArray =
        throw UnsupportedOperationException("payment SDK not available")
}
