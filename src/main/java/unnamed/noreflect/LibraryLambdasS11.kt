// Written: private lambda bodies of served libraries that first-commit merged classes
// (SwitchLambda2, DispatchFunction12, DispatchFunction) run, written as the libraries' own code does it (javap -c of ktor 3.3.1), in
// place of calling the private methods by reflection (DispatchStandIns.privateStatic).
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package unnamed.noreflect

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.cio.MultipartEvent
import io.ktor.util.toLowerCasePreservingASCIIRules
import java.io.RandomAccessFile
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import okhttp3.ResponseBody

object KtorLambdas {
    /** FileChannelsKt.readChannel$lambda$2: the channel's end closes the lazily opened file. */
    fun closeFile(file: Lazy<*>, cause: Throwable?) {
        (file.value as RandomAccessFile).close()
    }

    /** HttpClient's init lambda (_init_$lambda$0): a client job that ends with a cause cancels the engine. */
    fun cancelEngine(client: HttpClient, cause: Throwable?) {
        if (cause != null) client.engine.cancel()
    }

    /** HttpClientKt.HttpClient$lambda$1: the end of a client that made its engine closes the engine. */
    fun closeEngine(engine: HttpClientEngine, cause: Throwable?) {
        engine.close()
    }

    /** HttpRequestLifecycleKt.attachToClientEngineJob$lambda$1: the request job's end disposes the engine-job handle. */
    fun disposeHandle(handle: DisposableHandle, cause: Throwable?) {
        handle.dispose()
    }

    /** HttpRequestRetryKt.HttpRequestRetry$lambda$0$prepareRequest$0: ends the retried request's own job as its sub-request ended. */
    fun completeRequestJob(request: HttpRequestBuilder, cause: Throwable?) {
        val job = request.executionContext as CompletableJob
        if (cause == null) job.complete() else job.completeExceptionally(cause)
    }

    /** HttpTimeoutKt.applyRequestTimeout$lambda$0: the request's end cancels its timeout job. */
    fun cancelTimeout(job: Job, cause: Throwable?) {
        job.cancel()
    }

    /** MimesKt.loadMimes$lambda$0$0: an extension (lower-cased) paired with its content type. */
    fun mimeEntry(contentType: ContentType, ext: String): Pair<String, ContentType> =
        ext.toLowerCasePreservingASCIIRules() to contentType

    /** MultipartEvent.MultipartPart.release$lambda$0: a part whose body ended with a cause releases its headers. */
    fun releaseHeaders(part: MultipartEvent.MultipartPart, cause: Throwable?) {
        if (cause != null) part.headers.getCompleted().release()
    }

    /** OkHttpEngine.executeHttpRequest$lambda$0: the response body is closed when the call's job ends. */
    fun closeBody(body: ResponseBody, cause: Throwable?) {
        body.close()
    }
    /**
     * CodecsKt.encodeURLQueryComponent$lambda$0$0: appends one byte of a query component (space as '+' or %20, URL
     * letters and digits as they are, protocol characters as they are unless encodeFull, the rest percent-encoded).
     */
    @JvmStatic
    fun encodeQueryByte(spaceToPlus: Boolean, out: StringBuilder, encodeFull: Boolean, byte: Byte): Any {
        when {
            byte == ' '.code.toByte() -> if (spaceToPlus) out.append('+') else out.append("%20")
            byte in URL_ALPHABET || (!encodeFull && byte in URL_PROTOCOL_PART) -> out.append(byte.toInt().toChar())
            else -> out.append(percentEncode(byte))
        }
        return Unit
    }

    // CodecsKt's private URL_ALPHABET, URL_PROTOCOL_PART, percentEncode and hexDigitToChar.
    private val URL_ALPHABET: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()
    private val URL_PROTOCOL_PART: List<Byte> = setOf(
        ':', '/', '?', '#', '[', ']', '@', '!', '$', '&', '\'', '(', ')', '*', ',', ';', '=', '-', '.', '_', '~', '+',
    ).map { it.code.toByte() }

    private fun percentEncode(byte: Byte): String {
        val code = byte.toInt() and 0xff
        return charArrayOf('%', hexDigitToChar(code shr 4), hexDigitToChar(code and 15)).concatToString()
    }

    private fun hexDigitToChar(digit: Int): Char = if (digit in 0..9) '0' + digit else 'A' + digit - 10
}
