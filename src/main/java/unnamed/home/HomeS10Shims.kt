@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed.home

// Shims for SwitchingFunction1.kt (an R8-merged Function1): its made-up and R8 names pointed
// at the real library API, imported by that file. Package unnamed.home so nothing clashes with unnamed.

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.emoji2.text.EmojiCompat
import androidx.sqlite.SQLiteConnection
import io.ktor.network.sockets.SocketOptions
import unnamed.CollectionsUtil
import unnamed.DefinitionConstants
import unnamed.FlowRegistry
import unnamed.TextSelectionState

// Types.
typealias DbConnection = SQLiteConnection
typealias DeleteAroundCursorCommand = DeleteSurroundingTextCommand
internal typealias ScrollerPosition = TextFieldScrollerPosition
typealias TextLayoutInfo = TextLayoutResult

/** A view model type that case 6 only casts to; no file holds it and no member is used. */
class LauncherViewModel

/** ktor-network TcpSocketBuilder's private default configure lambdas (connect / bind); each returns Unit. */
object TcpSocketBuilder {
    fun a(options: SocketOptions.AcceptorOptions) = Unit
    fun b(options: SocketOptions.TCPClientSocketOptions) = Unit
    fun c(options: SocketOptions.AcceptorOptions) = Unit
    fun d(options: SocketOptions.TCPClientSocketOptions) = Unit
}

/** foundation's StringHelpers (android): the EmojiCompat instance once loaded, and findFollowingBreak. */
object TextOffsets {
    fun emojiCompatOrNull(): EmojiCompat? =
        if (EmojiCompat.isConfigured()) EmojiCompat.get().takeIf { it.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED } else null
    fun followingBreak(index: Int, text: String) = text.findFollowingBreak(index)
}
fun EmojiCompat.b(text: CharSequence, offset: Int) = getEmojiStart(text, offset)

/** TextRange as its packed Long (start in the high 32 bits, end in the low 32 bits). */
infix fun TextRange.and(mask: Long) = ((start.toLong() shl 32) or (end.toLong() and 0xffffffffL)) and mask

// TextSelectionState (foundation's TextPreparedSelection copy) under the getter names the delete commands use.
fun TextSelectionState.getPreviousWordStart() = previousWordStartOffset
fun TextSelectionState.getNextWordEnd() = nextWordEndOffset
fun TextSelectionState.getLineEndOffset() = lineEndOffset
fun TextSelectionState.getLineStartOffset() = lineStartOffset

/** FlowRegistry is the semantics receiver. */
operator fun <T> FlowRegistry.set(key: SemanticsPropertyKey<T>, value: T) = (this as SemanticsPropertyReceiver).set(key, value)
// The two semantics keys cases 5 and else set: no library key could be told from the merged lambda, so they are keys
// of their own, under the made-up names (guess; nothing reads them).
val DefinitionConstants.booleanKey: SemanticsPropertyKey<Boolean> get() = BooleanKey
val DefinitionConstants.unitKey: SemanticsPropertyKey<Unit> get() = UnitKey
private val BooleanKey = SemanticsPropertyKey<Boolean>("booleanKey")
private val UnitKey = SemanticsPropertyKey<Unit>("unitKey")

fun CollectionsUtil.listOf(items: Array<*>): List<*> = items.asList()
