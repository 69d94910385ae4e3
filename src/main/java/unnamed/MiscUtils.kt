/*
 * Stateless helpers for logging, Compose sizing, Ktor requests, billing and protobuf descriptors,
 * and string building. Most of the appenders write into the caller's StringBuilder and return its
 * whole contents, so text already in the builder stays at the front. The request helpers set a
 * method and URL on an HttpRequestBuilder, then wrap a builder and client in an HttpStatement, and
 * some of them also execute it. The object holds no fields, so calls share no state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.dp
import androidx.media3.common.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingResult
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.firebase.encoders.proto.Protobuf
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.takeFrom

object MiscUtils {
    @JvmStatic fun logPrefixed(
        index: Int,
        prefix: String,
        text: String,
    ) {
        // The text argument becomes the log tag and prefix followed by index becomes the message;
        // for example, prefix "item" and index 3 log "item3".
        Log.w(text, buildString { append(prefix).append(index) })
    }

    @JvmStatic fun updateDownloadProgress(
        canvas: DrawContext,
        lastBorderTime: Long,
    ) {
        // The canvas state is restored before the new size is set. Size is built straight from the
        // Long, so the value is read as a packed width and height rather than one length.
        canvas.canvas.restore()
        canvas.size = Size(lastBorderTime)
    }

    fun configureRequest(
        builder: HttpRequestBuilder,
        method: HttpMethod,
        url1: Url,
        block: HttpRequestBuilder.() -> Unit,
        url2: HttpRequestBuilder,
    ) {
        builder.method = method
        builder.url.takeFrom(url1)
        // The block runs with url2 as its receiver, so its changes land on url2 rather than on
        // builder unless both are the same object.
        block(url2)
    }

    /**
     * The multiplication happens before the integer division, which truncates; for example, 7, 3,
     * 2, 1 gives 21 / 2 = 10, plus 1 = 11. A zero divisor throws ArithmeticException, and a * b
     * can overflow Int.
     */
    fun scaleAndOffset(
        a: Int,
        b: Int,
        divisor: Int,
        offset: Int,
    ) = (a * b) / divisor + offset

    /**
     * A Set's hashCode is the sum of its element hashes, so element order does not matter; an
     * empty set with a = 1 and b = 31 gives 31.
     */
    fun combineHash(
        obj: Set<Any>,
        a: Int,
        b: Int,
    ) = (a + obj.hashCode()) * b

    @JvmStatic inline fun toDpValue(
        rawInt: Int,
        composer: Composer,
        changed: Int,
        factory: Arrangement,
    ): Arrangement.HorizontalOrVertical {
        // The result of sdp, which takes rawInt, changed and composer, is converted with .dp and
        // used as the equal gap between children.
        val size = sdp(rawInt, changed, composer)
        return factory.spacedBy(size.dp)
    }

    fun newNonNullBuilder(type: String): NoWhenBranchMatchedException {
        // For Kotlin callers the parameter is non-null, so this check can only fail on a null
        // passed from Java. The exception is returned, not thrown.
        checkNotNull(type)
        return NoWhenBranchMatchedException()
    }

    fun applyPaddingModifier(
        rawInt: Int,
        composer: Composer,
        changed: Int,
        modifier: Modifier,
        other: Shape,
    ): Modifier {
        val size = sdp(rawInt, changed, composer)
        // The element is first fixed to a square of that dp size, then clipped to the given shape.
        return modifier.size(size.dp).clip(other)
    }

    fun buildBillingResult(
        i: Int,
        debugMessage: String,
    ): BillingResult {
        val builder = BillingResult.newBuilder()
        builder.setResponseCode(i)
        builder.setDebugMessage(debugMessage)
        return builder.build()
    }

    fun addFieldProperty(
        value: Protobuf,
        builder: FieldDescriptor.Builder,
    ): FieldDescriptor {
        // The tag and intEncoding are copied from the given Protobuf into a fresh AtProtobuf
        // annotation, which is attached as a property before the descriptor is built.
        return builder.withProperty(AtProtobuf().tag(value.tag).intEncoding(value.intEncoding).build())
            .build()
    }

    fun createUrlRequest(value: String): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.url(value)
        return builder
    }

    fun createStatement(
        builder: HttpRequestBuilder,
        method: HttpMethod,
        url: HttpRequestBuilder,
        client: HttpClient,
    ): HttpStatement {
        builder.method = method
        // The method is set on builder, but the statement is built from url, so the method only
        // carries over when both arguments are the same builder.
        return HttpStatement(url, client)
    }

    inline fun createStatementInline(
        builder: HttpRequestBuilder,
        method: HttpMethod,
        url: HttpRequestBuilder,
        client: HttpClient,
        unused: Int,
    ): HttpStatement {
        builder.method = method
        return HttpStatement(url, client)
    }

    suspend fun executeRequest(
        client: HttpClient,
        builder: HttpRequestBuilder,
    ): HttpResponse {
        return HttpStatement(builder, client).execute()
    }

    suspend inline fun executeRequestInline(
        builder: HttpRequestBuilder,
        client: HttpClient,
        index: Int,
        unused: Int,
    ) = HttpStatement(builder, client).execute()

    suspend fun executeWithMethod(
        builder: HttpRequestBuilder,
        method: HttpMethod,
        url: HttpRequestBuilder,
        client: HttpClient,
    ): HttpResponse {
        builder.method = method
        // This is the same as createStatement, except that the request is sent at once and the
        // call suspends until the response arrives.
        return HttpStatement(url, client).execute()
    }

    fun appendIntAndString(
        a: Int,
        b: String,
        c: StringBuilder,
    ): String {
        // For example, if c holds "x", then a = 5 and b = "y" return "x5y".
        c.append(a)
        c.append(b)
        return c.toString()
    }

    fun appendExceptionLabel(
        errorText: RecyclerView,
        builder: StringBuilder,
    ): String {
        // This adds the RecyclerView's own string followed by its adapter, layout manager and
        // context; a missing adapter or layout manager prints as "null".
        builder.append(" $errorText, adapter:${errorText.adapter}, layout:${errorText.layoutManager}, context:${errorText.context}")
        return builder.toString()
    }

    fun formatIndexedChar(
        type: String,
        value: Int,
        separator: Char,
    ) = buildString { append(type).append(value).append(separator) }

    fun concatThree(
        prefix: String,
        suffix: String,
        extra: String,
    ) = prefix + suffix + extra

    /**
     * The list's string form sits between the two strings; for example, "T", "A" and [1, 2] give
     * "T[1, 2]A".
     */
    fun concatWithList(
        logTag: String,
        action: String,
        transition: List<*>,
    ) = buildString { append(logTag).append(transition).append(action) }

    fun prefixWithBuilder(
        logTag: String,
        action: StringBuilder,
    ) = buildString { append(logTag).append(action) }

    @JvmStatic fun appendFloatAndChar(
        builder: StringBuilder,
        value: Float,
        suffix: Char,
    ): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendLongAndChar(
        builder: StringBuilder,
        value: Long,
        suffix: Char,
    ): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendObjectAndString(
        builder: StringBuilder,
        cause: String,
        value: Any?,
    ): String {
        // A null value is appended as "null".
        builder.append(value)
        builder.append(cause)
        return builder.toString()
    }

    @JvmStatic fun appendBooleanAndChar(
        builder: StringBuilder,
        value: Boolean,
        suffix: Char,
    ): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendBooleanAndString(
        builder: StringBuilder,
        value: Boolean,
        suffix: String,
    ): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * A StringBuilder is returned instead of a String so the caller can keep appending.
     */
    fun joinToBuilder(
        prefix: String,
        value: String,
        suffix: String,
    ): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

    fun <T> storeAndBind(
        index: Int,
        composer: Composer,
        value: Int,
        block: T.(Int) -> Unit,
    ) {
        // The index is stored as the current remembered value first. Then block is scheduled to
        // run on the current node with value.
        composer.updateRememberedValue(index)
        composer.apply(value, block)
    }
}
