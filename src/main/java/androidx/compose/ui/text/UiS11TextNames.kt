// R8 names in ui-text as unnamed/SaverRestorer.kt (a newer ui-text's restore lambdas) uses them:
// m = Savers_androidKt's savers in that version's field order (a PlatformParagraphStyle, b EmojiSupportMatch,
// c LineBreak, d TextMotion, e TextMotion.Linearity; 1.9.4 saves EmojiSupportMatch and Linearity as they are, so
// their restore gives the value back), k = PlatformParagraphStyle, d = EmojiSupportMatch (d(value) picks the
// companion value with that packed Int; the constructor is private).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.ui.text

import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion

object m {
    @JvmField val a = l.SaverRestore(PlatformParagraphStyle.Saver)
    @JvmField val b = l.SaverRestore { it }
    @JvmField val c = l.SaverRestore(LineBreak.Saver)
    @JvmField val d = l.SaverRestore(TextMotion.Saver)
    @JvmField val e = l.SaverRestore { it }
}

typealias k = PlatformParagraphStyle

typealias d = EmojiSupportMatch

fun d(value: Number): EmojiSupportMatch =
    listOf(EmojiSupportMatch.Default, EmojiSupportMatch.None, EmojiSupportMatch.All).first { it.value == value.toInt() }
