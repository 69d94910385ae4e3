// R8 name of ui-text's SaversKt as SwitchingFunction1 (TextFieldValue.Saver's restore) calls it: l.a AnnotatedStringSaver,
// l.p TextRangeSaver, each read through its restore function.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package androidx.compose.ui.text

import androidx.compose.runtime.saveable.Saver

object l {
    class SaverRestore(saver: Saver<*, Any>) { val restore: (Any) -> Any? = { (saver as Saver<Any?, Any>).restore(it) } }
    val a = SaverRestore(AnnotatedStringSaver)
    val p = SaverRestore(TextRange.Saver)
}
