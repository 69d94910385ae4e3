/*
 * Turns logical file names into the asset and internal-storage names used for one SDK's
 * downloadable files, and reads, finds, copies, deletes and signature-checks those files through
 * the injected FileUtilCallback, reporting failures to TrackerCallback. An internal-storage name
 * is built by turning .zip into .jsa, inserting "_" plus sdkNameAndVersion before the first dot,
 * then turning .jsa into .jsajs; encodeFileName runs these steps backwards. Reads try internal
 * storage first and fall back to assets, where .jsa content is decrypted as it is read. Zipped
 * downloads go through verifyFileForHyperSDK, which pulls a bundle and a Base64 signature out of
 * the zip and checks them against a serialized DSA public key kept in assets.
 */
package `in`.dortarix.hyperutil

import android.util.Base64

import java.io.ByteArrayInputStream
import java.io.File
import java.io.ObjectInputStream
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SignatureException

import kotlin.text.Charsets

import org.json.JSONException

class HyperFileUtil(
    private val sdkNameAndVersion: String,
    private val fileUtilCallback: FileUtilCallback,
    private val trackerCallback: TrackerCallback
) {
    private val LOG_TAG = "HyperFileUtil"
    
    // FileName manipulations
    private fun decodeFileName(fileName: String): String {
        // Example with sdkNameAndVersion "sdk_1": "config.zip" becomes "config.jsa", then
        // "config_sdk_1.jsa"; names already ending .jsa only get the suffix.
        return appendSdkNameAndVersion(getUnzippedFileName(fileName))
    }
    /**
     * Names that do not end with from are returned unchanged. Otherwise String.replace swaps every
     * occurrence of from, not only the trailing one.
     */
    private fun replaceExtension(fileName: String, from: String, to: String): String {
        var newFileName = fileName
        if (fileName.endsWith(from)) {
            newFileName = fileName.replace(from, to)
        }
        return newFileName
    }
    private fun getZippedFileName(fileName: String): String {
        return replaceExtension(fileName, ".jsa", ".zip")
    }
    private fun getUnzippedFileName(fileName: String): String {
        return replaceExtension(fileName, ".zip", ".jsa")
    }
    /**
     * Maps .jsajs back to .jsa, so "a.jsajs" gives "a.jsa"; asDecryptedJSA below does the
     * opposite.
     */
    private fun asEncryptedJSA(fileName: String): String {
        return replaceExtension(fileName, ".jsajs", ".jsa")
    }
    private fun asDecryptedJSA(fileName: String): String {
        return replaceExtension(fileName, ".jsa", ".jsajs")
    }
    /**
     * Only names ending exactly in .jsa go through OTAEncryptionHelper with "v1"; other content is
     * returned untouched.
     */
    private fun decryptContent(fileName: String, content: ByteArray): ByteArray {
        return if (fileName.endsWith(".jsa")) {
            OTAEncryptionHelper.decryptThenGunzip(content, "v1")
        } else {
            content
        }
    }

    /**
     * Asset fallback for readFileForHyperSDK; any failure, including a missing asset or failed
     * decryption, is tracked and turned into null instead of being thrown.
     */
    private fun readFileFromAssets(fileName: String): String? {
        return try {
            val fileContent = fileUtilCallback.getFileInAssets(fileName)
            return String(decryptContent(fileName, fileContent), Charsets.UTF_8)
        } catch (e: Exception) {
            trackerCallback.trackException(
                "action", "system",
                "file_provider_service", "Exception trying to read file from assets: $fileName", e
            )
            null
        }
    }

    private fun unzipAndVerify(newText: ByteArray?, fileName: String, remoteAssetPublicKey: ByteArray?): ByteArray? {
        // Null input or a name with no ".zip" anywhere skips extraction and verification, and the
        // input is returned as it is.
        if (newText == null || !fileName.contains(".zip")) {
            return newText
        }

        var bundleContent: ByteArray? = null
        var signature: ByteArray? = null

        // Extract both the signature and content from the zip file
        try {
            // Each entry is read fully into memory in 1 KB chunks before its name is checked; an
            // entry matching a rule replaces any earlier entry that matched the same rule.
            java.util.zip.ZipInputStream(java.io.ByteArrayInputStream(newText)).use { zipInputStream ->
                var zipEntry = zipInputStream.nextEntry
                while (zipEntry != null) {
                    java.io.ByteArrayOutputStream().use { outputStream ->
                        val buffer = ByteArray(1024)
                        var len: Int
                        while (zipInputStream.read(buffer).also { len = it } != -1) {
                            outputStream.write(buffer, 0, len)
                        }
                        zipInputStream.closeEntry()

                        val entryName = zipEntry?.name ?: ""
                        when {
                            entryName.contains("signature") -> {
                                // Signature entries are Base64 text; flag 2 is Base64.NO_WRAP.
                                signature = Base64.decode(outputStream.toByteArray(),2)
                            }
                            // The bundle is a .jsa entry, or, when the outer file name contains
                            // "certificate", a nested .zip entry.
                            entryName.contains(".jsa") || (fileName.contains("certificate") && entryName.contains(".zip")) -> {
                                bundleContent = outputStream.toByteArray()
                            }
                        }
                    }
                    zipEntry = zipInputStream.nextEntry
                }
            }
        } catch (e: Exception) {
            // A broken or unreadable zip stops here with null, so no unverified bytes reach the
            // caller.
            trackerCallback.trackAndLogException(LOG_TAG,
                "action", "system",
                "remote_asset_service", "Exception while verifying Signature", e
            )
            return null
        }

        // Verify the signature
        try {
            // The key bytes must be a Java-serialized PublicKey object; a wrong type fails the
            // cast and falls into the generic catch below.
            ObjectInputStream(ByteArrayInputStream(remoteAssetPublicKey)).use { objectInputStream ->
                val publicKey = objectInputStream.readObject() as PublicKey
                val sign = java.security.Signature.getInstance("DSA")
                sign.initVerify(publicKey)
                sign.update(bundleContent)

                val sigBytes = signature
                // Only a successful DSA check returns the extracted bundle; a mismatch is tracked
                // as "signature_not_verified" and yields null.
                if (sign.verify(sigBytes)) {
                    val resultPayload = org.json.JSONObject().put("signature verified for", fileName)
                    trackerCallback.track("action", "system",
                        "info", "remote_asset_service", "signature_verified", resultPayload)
                    return bundleContent
                } else {
                    val resultPayload = org.json.JSONObject().put("signature verification failed for", fileName)
                    trackerCallback.track("action", "system",
                        "info", "remote_asset_service", "signature_not_verified", resultPayload)
                    return null
                }
            }
        } catch (e: ClassNotFoundException) {
            trackerCallback.trackAndLogException(LOG_TAG,
                "action", "system",
                "remote_asset_service", "Exception while Reading Public Key", e)
        } catch (e: NoSuchAlgorithmException) {
            trackerCallback.trackAndLogException(LOG_TAG,
                "action", "system",
                "remote_asset_service", "DSA Algorithm not found", e)
        } catch (e: InvalidKeyException) {
            trackerCallback.trackAndLogException(LOG_TAG,
                "action", "system",
                "remote_asset_service", "Key Used was Invalid", e)
        } catch (e: SignatureException) {
            trackerCallback.trackAndLogException(LOG_TAG,
                "action", "system",
                "remote_asset_service", "Exception while matching Signature for file", e)
        } catch (e: Exception) {
            trackerCallback.trackAndLogException(LOG_TAG,
                "action", "system",
                "remote_asset_service", "Exception while verifying Signature", e)
        }

        // Reached only after one of the catches above, so every verification error ends in null.
        return null
    }

    /**
     * Public entry point for downloads. Only names ending in .zip are checked; anything else, such
     * as a plain .jsa, is passed through unverified.
     */
    fun verifyFileForHyperSDK(newText: ByteArray?, fileName: String): ByteArray? {
        if (!fileName.endsWith(".zip")) {
            return newText
        }
        return unzipAndVerify(newText, fileName, fileUtilCallback.getFileInAssets("remoteAssetPublicKey"))
    }

    /**
     * Checks three places in order and stops at the first hit: the .jsajs name and then the .jsa
     * name in internal storage, both with the SDK suffix, and last the asset under the unzipped
     * name without the suffix.
     */
    fun isFilePresent(fileName: String): Boolean {
        val decodedFileName = decodeFileName(fileName)

        // check for .jsajs file in internal storage
        if (fileUtilCallback.getFileInInternalStorage(asDecryptedJSA(decodedFileName)).exists()) {
            return true
        }

        // Then check for the file under its decoded name in internal storage
        if (fileUtilCallback.getFileInInternalStorage(decodedFileName).exists()) {
            return true
        }

        // Finally, check for the file in assets
        return try {
            // Opening and at once closing the stream is enough to prove the asset exists; any
            // exception means it does not.
            fileUtilCallback.getAssetFileAsInputStream(getUnzippedFileName(fileName)).use { }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Internal storage wins over the bundled asset. When both are missing the result is an empty
     * string, so this method never actually returns null.
     */
    fun readFileForHyperSDK(fileName: String): String? {
        val trueFileName = getUnzippedFileName(fileName)
        var contentFromCurrent = readFileFromInternalStorage(trueFileName)

        if (contentFromCurrent == null) {
            contentFromCurrent = readFileFromAssets(trueFileName)
        }

        return contentFromCurrent ?: ""
    }
    /**
     * Reads "<name>_<sdk>.jsajs" as plain UTF-8 with no decryption, which matches
     * decodeFileContent handing back decrypted bytes under that same .jsajs name.
     */
    fun readFileFromInternalStorage(fileName: String): String? {
        val decodedFileName = decodeFileName(fileName)
        return try {
            val fileContent = fileUtilCallback.readFileFromInternalStorage(asDecryptedJSA(decodedFileName))
            return String(fileContent, Charsets.UTF_8)

        } catch (e: java.io.FileNotFoundException) {
            // A missing file clears the metadata stored under the caller's undecorated name, so
            // metadata does not describe a file that no longer exists; other errors return null
            // and leave metadata alone.
            fileUtilCallback.resetMetadata(fileName)
            null

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Both source and destination use the decorated .jsajs name: the source is resolved under
     * sourceDir, the destination under destDir inside internal storage.
     */
    fun copyFile(sourceDir: File, destDir: String, fileName: String): Boolean {
        val decodedFileName = asDecryptedJSA(decodeFileName(fileName))
        val src = File(sourceDir, decodedFileName)
        val dest = fileUtilCallback.getFileInInternalStorage("$destDir/$decodedFileName")

        return fileUtilCallback.copyFile(src, dest)
    }

    /**
     * Metadata is reset only when the .jsajs file exists, and before the delete runs; a missing
     * file returns false and leaves metadata untouched.
     */
    fun deleteFileFromInternalStorage(filePath: String): Boolean {
        val decodedFileName = asDecryptedJSA(decodeFileName(filePath))
        return if (fileUtilCallback.getFileInInternalStorage(decodedFileName).exists()) {
            fileUtilCallback.resetMetadata(getUnzippedFileName(filePath))
            fileUtilCallback.deleteFile(fileUtilCallback.getFileInInternalStorage(decodedFileName))
        } else {
            false
        }
    }

    /**
     * Removes every occurrence of "_" plus sdkNameAndVersion, not only the one added by
     * appendSdkNameAndVersion.
     */
    private fun stripSdkNameAndVersion(fileName: String): String {
        return try {
            fileName.replace("_$sdkNameAndVersion", "")
        } catch (e: Exception) {
            fileName
        }
    }

    /**
     * Reverse of the internal-storage naming: "config_sdk_1.jsajs" becomes "config_sdk_1.jsa",
     * then "config.jsa", then "config.zip".
     */
    fun encodeFileName(fileName: String): String {
        return getZippedFileName(stripSdkNameAndVersion(asEncryptedJSA(fileName)))
    }

    // Returns the metadata JSON object for the given file
    @Throws(JSONException::class)
    fun getMetadata(fileName: String): org.json.JSONObject {
        // Metadata is keyed by the .jsa name without the SDK suffix, the same key that
        // getFileNameForMetadata returns and that the reset calls in this class use.
        val fileName = getUnzippedFileName(fileName)
        return fileUtilCallback.getMetadata(fileName)
    }

    fun getFileNameForMetadata(fileName: String): String {
        return getUnzippedFileName(fileName)
    }

    // Append SDK Name and version before extension
    fun appendSdkNameAndVersion(file: String): String {
        // Splits at the first dot, so "a.b.jsa" with "sdk_1" becomes "a_sdk_1.b.jsa". A dot at
        // index 0 or at the last position instead puts the suffix at the end, as in ".jsa_sdk_1".
        val index = file.indexOf('.')
        return if (index > 0 && index < file.length - 1) {
            val mainPart = file.substring(0, index)
            val dotPart = file.substring(index)
            mainPart + "_$sdkNameAndVersion" + dotPart
        } else {
            "${file}_$sdkNameAndVersion"
        }
    }

    class DecodeFileResponse(val fileName: String, val content: ByteArray)

    /**
     * Gives the storage name together with the bytes to store under it; for "x.zip" with "sdk_1",
     * the name is "x_sdk_1.jsajs" and the content is decrypted.
     */
    fun decodeFileContent(fileName: String, content: ByteArray): DecodeFileResponse {
        var decodedFileName = decodeFileName(fileName)
        var fileContent: ByteArray  = content

        /**
         * Uses contains rather than endsWith, so any decoded name holding ".jsa" is renamed and
         * decrypted; other names keep their content as given.
         */
        if (decodedFileName.contains(".jsa")) {
            decodedFileName = asDecryptedJSA(decodedFileName)
            fileContent = OTAEncryptionHelper.decryptThenGunzip(fileContent, "v1")
        }

        return DecodeFileResponse(decodedFileName, fileContent)
    }

    /**
     * Returns the File handle for the decorated .jsajs name without checking whether it exists.
     */
    fun getFileFromInternalStorage(fileName: String): File {
        val decodedFileName = asDecryptedJSA(decodeFileName(fileName))
        return fileUtilCallback.getFileInInternalStorage(decodedFileName)
    }

    fun getSdkNameAndVersion(): String {
        return sdkNameAndVersion
    }

    fun getFileUtilCallback(): FileUtilCallback {
        return fileUtilCallback
    }

    fun getTrackerCallback(): TrackerCallback {
        return trackerCallback
    }
}
