/*
 * Bundles several unrelated deferred computations behind one Function0. The chosen constructor
 * stores a kind, an int value and a target object. Each invoke switches on kind, casts target to
 * the type that branch expects and computes its result afresh: a log message, a page scale factor,
 * a new PagerState, an item lookup, or Unit after removing an HTTP/2 stream. A target of the wrong
 * type for its kind surfaces only at invoke, as a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.DisplayMetrics
import com.moengage.core.internal.model.Attribute
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.util.lerp
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

/**
 * Produces a value or log message on demand; [kind] selects which one.
 */
internal class LazyMessageSupplier : Function0<Any?> {
    /**
     * Picks the branch in invoke; any value other than 0 to 7 falls to the attribute-size message.
     */
    private val kind: Int
    private val value: Int
    private val target: Any?

    constructor(value: Int, target: Function0<Any?>) {
        // Here value is the initial page and target the page-count lambda that branch 3 hands to
        // PagerState.
        kind = 3
        this.value = value
        this.target = target
    }

    constructor(target: Any?, value: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
    }

    constructor(owner: Any?, target: Any?, value: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
    }

    /**
     * Kind 2 removes stream number value from this connection when invoked.
     */
    constructor(connection: Http2Connection, value: Int, code: ErrorCode) {
        kind = 2
        target = connection
        this.value = value
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val c = target as DebuggerViewModel

                "${c.tag} enableDebuggerLogs(): logLevel = $value"
            }
            1 -> {
                val state = target as PagerState

                val diff = state.currentPage - value

                val offsetFraction = state.currentPageOffsetFraction

                // Scale peaks at 1.04 on the current page and falls to 0.92 a full page away:
                // current page 3, value 3, offset 0 gives 1.04; value 2 gives 0.92; value 3 with
                // offset 0.5 gives 0.98.
                lerp(
                    0.92f,
                    1.04f,
                    1f - abs(offsetFraction + diff).coerceIn(0f, 1f),
                )
            }
            2 -> {
                val c = target as Http2Connection
                // Removal holds the connection's monitor, so it is serialised with other code
                // locking the same object.
                synchronized(c) {
                    c.streams.remove(value)
                }

                Unit
            }
            3 -> {
                PagerState(
                    value,
                    0f,
                    target as () -> Int,
                )
            }
            4 -> {
                "Core_ReportsHandler addRetryReason() : existing retryReasons: ${target as String}, responseCode: $value"
            }
            5 -> {
                val c = target as ItemHost
                c.content.items.itemAt(value)
            }
            6 -> {
                val c = target as Ref.IntRef
                "RichPush_6.6.0_TemplateHelper scaleBitmap() : Scaled dimensions: width: ${c.element} height: $value"
            }
            7 -> {
                val c = target as DisplayMetrics
                "RichPush_6.6.0_TemplateHelper scaleBitmap() : Scaled dimensions: width: ${c.widthPixels} height: $value"
            }
            else -> {
                val c = target as Ref.ObjectRef<*>
                "Core_UserAttributeHandler trackUserAttributeIfRequired() : Can't track attribute ${(c.element as Attribute).j()} size of $value"
            }
        }
    }
}
