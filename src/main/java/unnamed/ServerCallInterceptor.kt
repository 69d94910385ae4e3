/*
 * Performs the actual HTTP call at the end of an interceptor chain. It opens an instrumented
 * connection for the request's URL, copies the headers, optionally gzips and writes the JSON body,
 * then reads and logs the response and hands it to chain.proceed. Status 200 and 207 become a
 * ResponseSuccess, and any other status becomes a ResponseFailure carrying the body, the headers
 * and JWT data when the request had both auth headers. Thrown errors never leave intercept; they
 * become a Response2 with code -1200 or -100.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.moengage.core.internal.rest.NetworkAuthenticationData
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess
import kotlinx.serialization.json.JsonObject
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.URL
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.net.ssl.HttpsURLConnection

/**
 * Holds the network related logic for the SDK. This class is responsible for making the network
 * API call and providing the [Response2] data to the other components of the SDK.
 */
internal class ServerCallInterceptor : Interceptor {

    var connectStartTime: Long = -1
    var connectEndTime: Long = -1

    override fun intercept(chain: InterceptorChain): Response2 {
        chain.logDebug(TAG, "intercept(): Will try server call ")
        var connection: HttpURLConnection? = null
        try {
            val request = chain.request
            val baseRequest = request.baseRequest
            val headers = baseRequest.headers
            val requestUrl = baseRequest.url.toString()

            val url = URL(requestUrl)
            chain.logDebug(TAG, "intercept(): Request url: $requestUrl")

            connectStartTime = System.currentTimeMillis()
            chain.logDebug(TAG, "intercept(): Connection opened: $connectStartTime")

            // Both branches cast the instrumented connection. A connection of the other type
            // throws here and ends in the -100 failure below.
            connection = if (baseRequest.url.scheme == "https") {
                FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
            } else {
                FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            }

            // Headers are added before the fixed properties below. setRequestProperty replaces
            // earlier values, so a Content-type in the header map is overridden by the request's
            // contentType.
            addHeaders(chain, connection, headers)

            if (!chain.sdkInstance.remoteConfig.networkConfig.isNetworkRequestCompressionEnabled &&
                baseRequest.shouldAddBody
            ) {
                chain.logDebug(TAG, "setting connection close header")
                connection.setRequestProperty("Connection", "close")
            }
            //set content type also when making GET calls or Patch, Delete call
            connection.setRequestProperty("Content-type", baseRequest.contentType)

            connection.requestMethod = baseRequest.method.toString()

            // networkTimeOut is in seconds and is used for both timeouts, e.g. 10 becomes 10000
            // ms.
            connection.connectTimeout = (baseRequest.networkTimeOut * 1000)
            connection.readTimeout = (baseRequest.networkTimeOut * 1000)

            // Compression follows the request's own header, compared exactly and case-sensitively
            // with "gzip", not the remote-config flag checked above.
            val compressedRequest = headers["Content-Encoding"] == "gzip"
            // A null or empty body skips writeBody, so doOutput stays unset and no output stream
            // is opened.
            baseRequest.requestBody?.let {
                if (it.isNotEmpty()) {
                    writeBody(chain, connection, it, compressedRequest)
                }
            }

            val apiResponse = readResponse(chain, connection)
            // chain.proceed runs inside the try, so anything it throws is also caught and turned
            // into a failure response.
            return chain.proceed(ApiRequest(baseRequest, apiResponse))
        } catch (t: Throwable) {
            chain.logError(TAG, "intercept(): ", t)
            // Only a SocketException whose message is exactly "Connection reset", or a
            // ConnectException whose message contains "Failed to connect", gets -1200 with its
            // message. Everything else gets -100 with an empty message, including the IOException
            // from a failed gzip. HTTP error statuses do not throw; they come back through
            // readResponse instead.
            return when {
                (t is SocketException && t.message == "Connection reset") ||
                    (
                        t is ConnectException && t.message != null && t.message!!
                            .contains("Failed to connect")
                        ) -> {
                    Response2(
                        ResponseFailure(
                            -1200,
                            t.message ?: ""
                        )
                    )
                }

                else -> {
                    Response2(
                        ResponseFailure(
                            -100,
                            ""
                        )
                    )
                }
            }
        } finally {
            // Runs on both success and failure. connection is still null if the URL or
            // openConnection failed.
            connection?.disconnect()
            connectEndTime = System.currentTimeMillis()
            chain.logDebug(TAG, "intercept(): Connection disconnected: $connectEndTime ms")
            chain.logDebug(TAG, "intercept(): Connect to disconnect time: ${connectEndTime - connectStartTime} milliseconds")
        }
    }

    /**
     * Marks the connection for output and forces the JSON content type, replacing the one set in
     * intercept. The output stream is obtained and closed even when body is null, and in that case
     * nothing is written.
     */
    fun writeBody(
        chain: InterceptorChain,
        connection: HttpURLConnection,
        body: JsonObject?,
        shouldCompressRequest: Boolean
    ) {

        connection.doOutput = true
        connection.setRequestProperty("Accept-Charset", "UTF-8")
        connection.setRequestProperty("Content-type", "application/json")

        val outputStream = connection.outputStream
        body?.also {
            chain.logDebug(TAG, "addBody(): Request Body: \n $body")
            var writeBytes = it.toString().toByteArray(Charset.forName("UTF-8"))
            //If request is to be compressed
            if (shouldCompressRequest) {
                chain.logDebug(
                    TAG,
                    "addBody(): Request Body: Encoding Request Body With Gzip"
                )
                var gzipOutputStream: GZIPOutputStream? = null
                try {
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
                    gzipOutputStream.write(writeBytes)
                    gzipOutputStream.flush()
                    // close must run before toByteArray, because it writes the remaining deflate
                    // data and the gzip trailer, which flush alone does not.
                    gzipOutputStream.close()
                    writeBytes = byteArrayOutputStream.toByteArray()
                } catch (t: Throwable) {
                    // The stream is closed quietly and the error is rethrown as an IOException,
                    // which intercept maps to the -100 failure.
                    try {
                        gzipOutputStream?.close()
                    } catch (ignored: Throwable) {
                    }
                    throw IOException(t)
                }
            }

            outputStream.write(writeBytes)
        }
        outputStream.close()
    }

    /**
     * addRequestProperty appends rather than replaces, so a name that is already present ends up
     * with several values. Only header names are logged, not their values.
     */
    fun addHeaders(
        chain: InterceptorChain,
        connection: HttpURLConnection,
        headers: Map<String, String>
    ) {
        headers.forEach {
            chain.logDebug(TAG, "addHeaders() ${it.key}")
            connection.addRequestProperty(it.key, it.value)
        }
    }

    fun readResponse(
        chain: InterceptorChain,
        connection: HttpURLConnection
    ): com.moengage.core.internal.rest.NetworkResponse {
        val responseCode = connection.responseCode
        val responseHeaders: Map<String?, List<String>> = connection.headerFields
        chain.logDebug(
            TAG,
            "getResponse(): Connection Response headers: $responseHeaders"
        )
        // Only 200 and 207 count as success. 201, 204 and every other status take the error
        // branch.
        val isSuccess = responseCode == HttpsURLConnection.HTTP_OK || responseCode == 207

        var streamAsString: String? = null

        if (isSuccess) {
            // A null content encoding does not equal "gzip", so an uncompressed body is read as it
            // is.
            var inputStream = connection.inputStream

            //If response is gzip encoded
            if (connection.contentEncoding.equals("gzip", ignoreCase = true)) {
                chain.logDebug(
                    TAG,
                    "getInputStream(): Decoding Request Body With Gzip"
                )
                inputStream = GZIPInputStream(inputStream)
            }

            streamAsString = readStream(inputStream)
            val prettyBody = try {
                // Pretty-printing is for the log only. A body that is not a JSON object, such as
                // an array or an empty string, throws JSONException and is logged raw.
                JSONObject(streamAsString).toString(4)
            } catch (e: JSONException) {
                streamAsString
            }
            chain.logDebug(
                TAG,
                "getResponse(): Code: $responseCode body: \n $prettyBody"
            )
        } else {
            // errorStream is null when the server sent no error body, and streamAsString is then
            // empty.
            var errorStream: InputStream? = connection.errorStream

            //If response is gzip encoded
            if (errorStream != null && connection.contentEncoding.equals("gzip", ignoreCase = true)) {
                chain.logDebug(
                    TAG,
                    "getInputStream(): Decoding Request Body With Gzip"
                )
                errorStream = GZIPInputStream(errorStream)
            }

            streamAsString = if (errorStream == null) "" else readStream(errorStream)
            val prettyBody = try {
                JSONObject(streamAsString).toString(4)
            } catch (e: JSONException) {
                streamAsString
            }
            chain.logError(
                TAG,
                "getResponse(): Code: $responseCode body: \n $prettyBody"
            )
        }

        chain.logDebug(
            TAG,
            "getResponse(): Connection Response stream read complete: ${System.currentTimeMillis()}"
        )

        return if (isSuccess) {
            ResponseSuccess(streamAsString, responseHeaders)
        } else {
            val requestHeaders = chain.request.baseRequest.headers
            val responseHeader =
                requestHeaders["MOENGAGE-AUTH-TOKEN"]
            val userIdentifier =
                requestHeaders["MOENGAGE-USER-IDENTIFIER"]

            // The JWT data is read from the request's headers, not the response's, and is built
            // only when both values are present and non-blank.
            val jwt = if (responseHeader.isNullOrBlank() || userIdentifier.isNullOrBlank()) {
                null
            } else {
                NetworkAuthenticationData.Jwt(responseHeader, userIdentifier)
            }

            ResponseFailure(
                responseCode,
                streamAsString,
                responseHeaders,
                jwt
            )
        }
    }

    companion object {
        const val TAG = "Core_RestClient_CallServerInterceptor"

        /**
         * readLine drops line terminators and the lines are joined without separators, so "a\nb"
         * becomes "ab". Decoding uses the platform default charset, and use closes the given
         * stream afterward.
         */
        @JvmStatic
        fun readStream(stream: InputStream): String {
            val bufferedReader = BufferedReader(InputStreamReader(stream))
            val response = StringBuilder()
            stream.use {
                while (true) {
                    val line = bufferedReader.readLine() ?: break
                    response.append(line)
                }
            }
            return response.toString()
        }
    }
}
