// R8 name of ui-text's SaversKt as SwitchingFunction1 (TextFieldValue.Saver's restore) calls it: l.a AnnotatedStringSaver,
// l.p TextRangeSaver, each read through its restore function. The other letters are SaversKt's savers as
// unnamed/SaverRestorer.kt (a newer ui-text's restore lambdas) reads them, in that version's field order:
// d VerbatimTts, e Url, f Link, g Clickable (private in 1.9.4: their restore bodies as javap shows them),
// h ParagraphStyle, i SpanStyle, j TextLinkStyles, k TextDecoration, l TextGeometricTransform, m TextIndent,
// n FontWeight, o BaselineShift, q Shadow, r Color, x TextUnit, A LocaleList, C LineHeightStyle; s TextAlign,
// t TextDirection, u Hyphens, v FontStyle, w FontSynthesis and D/E/F (LineHeightStyle Alignment/Trim/Mode) have no
// saver of their own in 1.9.4, which saves those values as they are, so their restore gives the value back.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package androidx.compose.ui.text

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

object l {
    class SaverRestore(val restore: (Any) -> Any?) {
        constructor(saver: Saver<*, Any>) : this({ (saver as Saver<Any?, Any>).restore(it) })
    }
    @JvmField val a = SaverRestore(AnnotatedStringSaver)
    @JvmField val p = SaverRestore(TextRange.Saver)

    private val asSaved = SaverRestore { it }
    @JvmField val d = SaverRestore { VerbatimTtsAnnotation(it as String) }
    @OptIn(ExperimentalTextApi::class)
    @JvmField val e = SaverRestore { UrlAnnotation(it as String) }
    @JvmField val f = SaverRestore {
        val list = it as List<Any?>
        LinkAnnotation.Url(list[0] as String, restore<TextLinkStyles>(list[1], TextLinkStylesSaver))
    }
    @JvmField val g = SaverRestore {
        val list = it as List<Any?>
        LinkAnnotation.Clickable(list[0] as String, restore<TextLinkStyles>(list[1], TextLinkStylesSaver), null)
    }
    @JvmField val h = SaverRestore(ParagraphStyleSaver)
    @JvmField val i = SaverRestore(SpanStyleSaver)
    @JvmField val j = SaverRestore(TextLinkStylesSaver)
    @JvmField val k = SaverRestore(TextDecoration.Saver)
    @JvmField val l = SaverRestore(TextGeometricTransform.Saver)
    @JvmField val m = SaverRestore(TextIndent.Saver)
    @JvmField val n = SaverRestore(FontWeight.Saver)
    @JvmField val o = SaverRestore(BaselineShift.Saver)
    @JvmField val q = SaverRestore(Shadow.Saver)
    @JvmField val r = SaverRestore(Color.Saver)
    @JvmField val s = asSaved
    @JvmField val t = asSaved
    @JvmField val u = asSaved
    @JvmField val v = asSaved
    @JvmField val w = asSaved
    @JvmField val x = SaverRestore(TextUnit.Saver)
    @JvmField val A = SaverRestore(LocaleList.Saver)
    @JvmField val C = SaverRestore(LineHeightStyle.Saver)
    @JvmField val D = asSaved
    @JvmField val E = asSaved
    @JvmField val F = asSaved

    /** SaversKt.restore(value, saver): a saved false (not from a value-class saver) or null gives null. */
    private fun <T> restore(value: Any?, saver: Saver<*, Any>): T? =
        if (value == false && saver !is NonNullValueClassSaver<*, *> || value == null) null
        else (saver as Saver<Any?, Any>).restore(value) as T?
}
