/*
 * Packs one of several small deferred actions into a single Function0. The kind value picks the
 * branch, and first and second carry that branch's two inputs, which the branch casts to the types
 * it expects; a kind paired with values of other types fails with a ClassCastException. Kinds 0, 1
 * and 10 to 12 only build log message strings. The others unregister a shared network callback,
 * forward to DispatchStandIns.privateStatic, report a back press, send a classification intent,
 * launch a coroutine, place a text magnifier or open a link. Any kind not matched, negatives
 * included, takes the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.textclassifier.TextClassification

import androidx.compose.ui.text.AnnotatedString

import com.moengage.core.internal.model.Event

import io.ktor.http.Url
import io.ktor.websocket.WebSocketExtensionFactory
import io.ktor.websocket.WebSocketExtensionsConfig

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.SingleInstanceFactory

import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

public class FlushStep(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
) : Function0<Any?> {
    /**
     * Builds a kind 8 step with range as first and handler as second.
     */
    constructor(holder: AnnotatedTextHolder, range: AnnotatedString.Range<*>, handler: LinkHandler) : this(8, range, handler)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val handler = first
            val link = second
            handler as SessionHandler
            link as DeepLink
            "${handler.tag} onActivityStart() : Will try to process traffic information ${link.source}"
        }
        1 -> {
            val handler = first
            val event = second
            handler as SessionHandler
            event as Event
            "${handler.tag} onEventTracked() : Will update last interaction time if required. Datapoint: ${event.dataPoint}"
        }
        2 -> {
            val key = first
            val connectivityManager = second
            key as NetworkCallbackKey
            connectivityManager as ConnectivityManager
            // Holding SharedNetworkCallback.lock keeps the removal and the empty check together.
            // The shared callback is unregistered only once the last key is gone, and its flags
            // are then reset to the unregistered state.
            synchronized(SharedNetworkCallback.lock) {
                val callbacks = SharedNetworkCallback.callbacks
                callbacks.remove(key)
                if (callbacks.isEmpty()) {
                    WorkLogger.get().debug(WorkConstraintsTracking.TAG, "NetworkRequestConstraintController unregister shared callback")
                    connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.networkCallback)
                    SharedNetworkCallback.isRegistered = false
                    SharedNetworkCallback.pending = null
                    SharedNetworkCallback.connected = false
                }
            }
            Unit
        }
        3 -> {
            val factory = first
            val context = second
            factory as SingleInstanceFactory<*>
            context as ResolutionContext
            DispatchStandIns.privateStatic(SingleInstanceFactory::class.java.name, "get\$lambda\$0", factory, context)
        }
        4 -> {
            val onAction = first
            val viewModel = second
            onAction as Function1<Any?, Unit>
            viewModel as SubscriptionSettingsViewModel
            // The back-press action is delivered before the event is tracked.
            onAction.invoke(BackPressedAction)
            viewModel.trackEvent(
                "subscription_settings_page_interactions",
                mapOf(Pair("option_id", "backpress")),
            )
            Unit
        }
        5 -> {
            val context = first
            val classification = second
            context as Context
            classification as TextClassification
            ClassificationIntentSender.sendClassificationIntent(context, classification)
            Unit
        }
        6 -> {
            val scope = first
            val action = second
            scope as CoroutineScope
            action as Function1<Any?, Any?>
            // UNDISPATCHED runs action(null) on the caller's thread at once, up to its first
            // suspension, instead of queuing it.
            scope.launch(start = CoroutineStart.UNDISPATCHED) { action(null) }
            Unit
        }
        // Returns the magnifier centre as an Offset. It returns Offset.Unspecified when there is
        // no drag, no text, no active handle, no layout result or no delegate text.
        7 -> run magnifier@{
            val manager = first as androidx.compose.foundation.text.selection.TextFieldSelectionManager
            val size = ((second as androidx.compose.runtime.State<*>).value as androidx.compose.ui.unit.IntSize).packedValue
            val dragPosition = manager.currentDragPosition()
            val center: Offset
            if (dragPosition != null) {
                val position = dragPosition.packedValue
                val string = manager.transformedText()
                if (string != null && string.text.isNotEmpty()) {
                    val value = manager.alignmentState.value as androidx.compose.foundation.text.Handle?
                    if (value != null) {
                        val offset = when (value) {
                            // The selection packs its start in the high 32 bits and its end in the
                            // low 32 bits. The cursor and the start handle follow the start, and
                            // the end handle follows the end. For a packed value of (3 shl 32) or
                            // 7, this gives 3 or 7.
                            androidx.compose.foundation.text.Handle.Cursor, androidx.compose.foundation.text.Handle.SelectionStart -> (manager.value.selection.packedValue shr 32).toInt()
                            androidx.compose.foundation.text.Handle.SelectionEnd -> (manager.value.selection.packedValue and 0xFFFFFFFFL).toInt()
                            else -> {
                                Errors.unreachable()
                                return@magnifier null
                            }
                        }
                        val layoutResult = manager.state?.layoutResult()
                        if (layoutResult != null) {
                            val text = manager.state?.textDelegate?.text
                            if (text != null) {
                                // Maps the offset into transformed text and clamps it to
                                // 0..length, so an offset of 12 in a 10-character text becomes 10.
                                val coerceIn = manager.offsetMapping.toTransformed(offset)
                                    .coerceIn(0, text.text.length)
                                // The drag x is the float stored in the high 32 bits of the inner
                                // position.
                                val intBitsToFloat = Float.fromBits((layoutResult.toInnerPosition(position) shr 32).toInt())
                                val layout = layoutResult.value
                                val paragraph = layout.multiParagraph
                                val line = paragraph.d(coerceIn)
                                val f = layout.lineLeft(line)
                                val g = layout.lineRight(line)
                                // Clamps x to the line's horizontal span; using min and max
                                // accepts lineLeft and lineRight in either order.
                                val coerced = intBitsToFloat.coerceIn(min(f, g), max(f, g))
                                // Hides the magnifier when the drag is more than half the
                                // magnifier width past the line's end. The width is the high 32
                                // bits of size, halved with integer division, and a zero size
                                // skips this test. With width 100 and a line from 0 to 200, x =
                                // 300 clamps to 200, lies 100 away, exceeds 50, and gives
                                // Unspecified.
                                center = if (size != 0L &&
                                    abs(intBitsToFloat - coerced) > (size shr 32).toInt() / 2
                                ) {
                                    Offset.Unspecified
                                } else {
                                    val f2 = paragraph.f(line)
                                    // The y is halfway between paragraph.f(line) and
                                    // paragraph.b(line), so 10 and 30 give 20. The Offset then
                                    // packs the x bits high and the y bits low.
                                    val f3 = (paragraph.b(line) - f2) / 2.0f + f2
                                    Offset(
                                        (coerced.toRawBits().toLong() shl 32) or
                                            (f3.toRawBits().toLong() and 0xFFFFFFFFL)
                                    )
                                }
                            } else {
                                center = Offset.Unspecified
                            }
                        } else {
                            center = Offset.Unspecified
                        }
                    } else {
                        center = Offset.Unspecified
                    }
                } else {
                    center = Offset.Unspecified
                }
            } else {
                center = Offset.Unspecified
            }
            center
        }
        8 -> {
            val range = first as AnnotatedString.Range<*>
            val handler = second as LinkHandler
            // Only LinkAnnotation.Url items are opened; other annotations do nothing.
            val annotation = range.item as androidx.compose.ui.text.LinkAnnotation
            if (annotation is androidx.compose.ui.text.LinkAnnotation.Url) {
                try {
                    val url = annotation.url
                    val opener = handler as LinkOpener
                    try {
                        opener.context.startActivity(
                            Intent("android.intent.action.VIEW", Uri.parse(url))
                        )
                    } catch (notFound: ActivityNotFoundException) {
                        // A missing activity is rethrown as an IllegalArgumentException naming the
                        // URL, which the outer catch then drops, so a link that cannot be opened
                        // ends without error.
                        throw IllegalArgumentException(
                            StringConcat.withSuffix('.', "Can't open ", url),
                            notFound
                        )
                    }
                } catch (ignored: IllegalArgumentException) {}
            }
            Unit
        }
        9 -> {
            val segments = first
            val url = second
            segments as List<*>
            url as Url
            DispatchStandIns.privateStatic(Url::class.java.name, "encodedPath_delegate\$lambda\$0", segments, url)
        }
        10 -> {
            val loader = first
            val uniqueId = second
            loader as SdkInstanceLoader
            uniqueId as String
            "${loader.tag} onUserUniqueIdSet() : $uniqueId"
        }
        11 -> {
            val loader = first
            val session = second
            loader as SdkInstanceLoader
            session as UserSession
            "${loader.tag} onSessionChanged() : session - $session"
        }
        12 -> {
            val loader = first
            val identities = second
            loader as SdkInstanceLoader
            identities as LinkedHashMap<*, *>
            "${loader.tag} onUserIdentitySet() : $identities"
        }
        else -> {
            val factory = first
            val configure = second
            factory as WebSocketExtensionFactory<*, *>
            configure as Function1<Any?, Any?>
            DispatchStandIns.privateStatic(WebSocketExtensionsConfig::class.java.name, "install\$lambda\$1", factory, configure)
        }
    }
}
