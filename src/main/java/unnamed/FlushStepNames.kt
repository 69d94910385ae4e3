@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.State
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.work.impl.constraints.SharedNetworkCallbackBridge
import androidx.compose.ui.geometry.Offset as GeometryOffset

/*
 * Names that FlushStep (an R8-merged class) reads, pointed at the real classes: shims over foundation's
 * TextFieldSelectionManager / LegacyTextFieldState / TextLayoutResultProxy (magnifier centre, kind 7),
 * ui's AndroidUriHandler (link opening, kind 8) and WorkManager's SharedNetworkCallback (kind 2).
 */

/** The back press the subscription settings top bar reports (FlushStep kind 4). */
typealias BackPressedAction = SubscriptionSettingsActions.OnBackClicked

/** Key of WorkManager's shared network callback map: the constraint-state listener. */
typealias NetworkCallbackKey = (androidx.work.impl.constraints.ConstraintsState) -> Unit

typealias WorkLogger = androidx.work.Logger

typealias LinkHandler = androidx.compose.ui.platform.UriHandler

typealias LinkOpener = AndroidUriHandler

/** Stand-in: what the SessionHandler copy logs on an activity start (kind 0); nothing in the tree builds one. */
class DeepLink(val source: String)

/** R8's string concatenation helper: prefix, value, then the suffix character. */
object StringConcat {
    @JvmStatic fun withSuffix(suffix: Char, prefix: String, value: String): String = prefix + value + suffix
}

/**
 * work-runtime 2.10.3's SharedNetworkCallback (package-private): lock and map by reflection on its
 * private statics, the rest through SharedNetworkCallbackBridge. The first commit's copy resets three
 * flags; the served class keeps two (cached capabilities and their initialized flag), so [connected]
 * has no counterpart and is kept here.
 */
object SharedNetworkCallback {
    private const val OWNER = "androidx.work.impl.constraints.SharedNetworkCallback"

    val lock: Any get() = DispatchStandIns.privateStatic(OWNER, "access\$getRequestsLock\$p")!!

    @Suppress("UNCHECKED_CAST")
    val callbacks: MutableMap<NetworkCallbackKey, NetworkRequest>
        get() = DispatchStandIns.privateStatic(OWNER, "access\$getRequests\$p") as MutableMap<NetworkCallbackKey, NetworkRequest>

    val networkCallback: ConnectivityManager.NetworkCallback get() = SharedNetworkCallbackBridge.callback()

    var isRegistered: Boolean
        get() = SharedNetworkCallbackBridge.capabilitiesInitialized()
        set(value) = SharedNetworkCallbackBridge.setCapabilitiesInitialized(value)

    var pending: NetworkCapabilities?
        get() = SharedNetworkCallbackBridge.cachedCapabilities()
        set(value) = SharedNetworkCallbackBridge.setCachedCapabilities(value)

    var connected: Boolean = false
}

private fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** AndroidUriHandler's private context (its openUri is inlined in kind 8). */
val AndroidUriHandler.context: Context get() = privateField(AndroidUriHandler::class.java, "context") as Context

internal fun TextFieldSelectionManager.currentDragPosition(): GeometryOffset? = currentDragPosition

internal fun TextFieldSelectionManager.transformedText(): AnnotatedString? = transformedText

/** The state behind draggingHandle (its private delegate), read through the public getter, which reads that state. */
internal val TextFieldSelectionManager.alignmentState: State<Handle?>
    get() = object : State<Handle?> {
        override val value: Handle? get() = this@alignmentState.draggingHandle
    }

/**
 * LegacyTextFieldState's layout proxy; wrapped so that callers outside this file see no foundation
 * internal type (a source build does not resolve internal types through another file's declarations).
 */
internal fun LegacyTextFieldState.layoutResult(): TextLayoutProxyView? = layoutResult?.let { TextLayoutProxyView(it) }

class TextLayoutProxyView internal constructor(private val proxy: TextLayoutResultProxy) {
    val value: TextLayoutResult get() = proxy.value

    /** translateDecorationToInnerCoordinates on a packed offset. */
    fun toInnerPosition(position: Long): Long =
        proxy.translateDecorationToInnerCoordinates(GeometryOffset(position)).packedValue
}

internal fun OffsetMapping.toTransformed(offset: Int): Int = originalToTransformed(offset)

fun TextLayoutResult.lineLeft(line: Int): Float = getLineLeft(line)

fun TextLayoutResult.lineRight(line: Int): Float = getLineRight(line)

fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)

fun MultiParagraph.f(line: Int): Float = getLineTop(line)

fun MultiParagraph.b(line: Int): Float = getLineBottom(line)
