/*
 * A function object that turns one saved or raw value back into a typed value, with the conversion
 * picked by an index fixed at construction. Most branches rebuild text-styling values from lists
 * written by a saver. In several of them an entry of false or null stands for an absent nested
 * value, and present nested values are rebuilt by the matching saver's restore. Other branches
 * wrap serializers, read a held value, pass the argument to plugin helpers or clear the
 * recent_search table. Each branch that reads p1 casts it, so an index paired with the wrong input
 * shape ends in a ClassCastException.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.e
import androidx.compose.ui.text.l
import androidx.room.RoomDatabase
import androidx.room.d
import androidx.savedstate.serialization.serializers.SparseArraySerializer

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.observer.ResponseObserverKt
import io.ktor.client.plugins.sse.SSEKt

import kotlin.collections.CollectionsKt

import kotlinx.serialization.KSerializer

class IndexedValueRestorer(val index: Int) : (Any?) -> Any? {

    /**
     * Builds an instance fixed at index 4; the database argument is not kept.
     */
    constructor(database: RoomDatabase) : this(4)

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                // Steps the prepared statement once; the finally block closes it even when step
                // throws, and the branch then returns Unit.
                val statement = (p1 as SqlConnection).prepare("DELETE FROM recent_search")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            1 -> return (p1 as ValueHolder).value
            2 -> return ValueConversions.convert(p1 as ConversionSource)
            3 -> return ResponseObserverKt.a(p1 as ClientPluginBuilder<*>)
            4 -> {
                p1 as d
                throw UnimplementedError()
            }
            5 -> return SSEKt.a(p1 as ClientPluginBuilder<*>)
            6 -> return MapBackedState(p1 as Map<*, *>)
            7 -> {
                val serializer = CollectionsKt.L(p1 as List<*>) as KSerializer<*>
                return WrappedSerializer(serializer)
            }
            8 -> {
                val serializer = CollectionsKt.L(p1 as List<*>) as KSerializer<Any?>
                return SparseArraySerializer(serializer)
            }
            // Index 9 does nothing here and falls through to the final return, handing p1 back
            // unchanged.
            9 -> {}
            10 -> {
                val list = p1 as List<*>
                val saver = l.i
                // Each of the four slots is restored on its own with the saver in l.i; a false or
                // null slot yields a null style, so LinkStyleSet can hold any mix of present and
                // missing styles.
                val first = list[0]
                val firstStyle = if (first == false || first == null) null else saver.restore(first) as SpanStyleValue
                val second = list[1]
                val secondStyle = if (second == false || second == null) null else saver.restore(second) as SpanStyleValue
                val third = list[2]
                val thirdStyle = if (third == false || third == null) null else saver.restore(third) as SpanStyleValue
                val fourth = list[3]
                val fourthStyle = if (fourth == false || fourth == null) null else saver.restore(fourth) as SpanStyleValue
                return LinkStyleSet(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
            11 -> {
                val list = p1 as List<*>
                // Slot 1 holds the ranges and slot 0 the text; false or null ranges pass null to
                // AnnotatedString.
                val second = list[1]
                val saver = l.b
                val ranges = if (second == false || second == null) null
                else saver.restore(second) as List<AnnotatedString.b<*>>
                val text = list[0] as String
                return AnnotatedString(ranges, text)
            }
            12 -> return TextDecorationCode(p1 as Int)
            13 -> {
                val list = p1 as List<*>
                return GeometricTransformValue((list[0] as Number).toFloat(), (list[1] as Number).toFloat())
            }
            14 -> {
                val list = p1 as List<*>
                // Both indents must restore to a value: a null slot makes the non-null assertion
                // throw.
                val first = list[0]
                val saver = l.x
                val firstLine = (if (first == false && saver == null || first == null) null
                else saver.restore(first) as TextUnitValue)!!
                val second = list[1]
                val restLine = (if (second == false && saver == null || second == null) null
                else saver.restore(second) as TextUnitValue)!!
                return TextIndentValue(firstLine, restLine)
            }
            15 -> return FontWeightCode(p1 as Int)
            16 -> return BaselineShiftValue(p1 as Float)
            17 -> {
                val list = p1 as List<*>
                val start = list[0] as Int
                val end = list[1] as Int
                return textRange(start, end)
            }
            18 -> {
                val list = p1 as List<*>
                // Slots hold color, offset and blur radius in that order; color and offset go
                // through their savers and must not end up null, while the blur radius is read
                // directly as a Float.
                val first = list[0]
                val colorSaver = l.r
                val color = (if (first == false && colorSaver == null || first == null) null
                else colorSaver.restore(first) as Color)!!
                val second = list[1]
                val offsetSaver = l.z
                val offset = (if (second == false && offsetSaver == null || second == null) null
                else offsetSaver.restore(second) as OffsetValue)!!
                val blurRadius = list[2] as Float
                return ShadowValue(color, offset, blurRadius)
            }
            19 -> return TextAlignCode(p1 as Int)
            20 -> {
                val list = p1 as List<*>
                val url = list[0] as String
                val second = list[1]
                val saver = l.j
                val styles = if (second == false || second == null) null else saver.restore(second) as LinkStyleSet
                return e.b(url, styles)
            }
            21 -> return TextDirectionCode(p1 as Int)
            22 -> return HyphenationCode(p1 as Int)
            23 -> {
                val list = p1 as List<*>
                // Sized to the input, then every element is restored with the saver in l.c; a
                // false or null element throws at the non-null assertion, so the result never
                // holds nulls.
                val ranges = ArrayList<AnnotatedString.b<*>>(list.size)
                for (i in 0 until list.size) {
                    val item = list[i]
                    val saver = l.c
                    val range = if (item == false || item == null) null
                    else saver.restore(item) as AnnotatedString.b<*>
                    ranges.add(range!!)
                }
                return ranges
            }
            24 -> return FontStyleCode(p1 as Int)
            25 -> return FontSynthesisCode(p1 as Int)
            26 -> {
                // false is the saved marker for an unspecified text unit; any other value must be
                // a list of size and unit-type slot.
                if (p1 == false) {
                    return TextUnitValue.Unspecified
                }
                val list = p1 as List<*>
                val size = list[0] as Float
                val second = list[1]
                val saver = l.y
                val unitType = (if (second == false && saver == null || second == null) null
                else saver.restore(second) as TextUnitTypeValue)!!
                return TextUnitValue(packTextUnit(unitType.type, size))
            }
            27 -> {
                // Codes 0 and 1 select Sp and Em; any other value, including a non-Int, becomes a
                // type built from 0L.
                return when (p1) {
                    0 -> TextUnitTypeValue.Sp
                    1 -> TextUnitTypeValue.Em
                    else -> TextUnitTypeValue(0L)
                }
            }
            28 -> {
                if (p1 == false) {
                    return OffsetValue.Unspecified
                }
                val list = p1 as List<*>
                val x = list[0] as Float
                // Example: x = 1f and y = 2f have raw bits 0x3F800000 and 0x40000000, which pack
                // to 0x3F80000040000000. The mask on y matters for negative values: -1f has raw
                // bits 0xBF800000, and toLong alone would sign-extend them over x's half.
                val y = list[1] as Float
                // x goes into the high 32 bits, y into the low 32 bits
                return OffsetValue((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            }
            else -> {
                // Every index not matched above, including negative ones, lands here; each element
                // is restored with the saver in l.B, and a false or null element throws at the
                // non-null assertion.
                val list = p1 as List<*>
                val locales = ArrayList<LocaleValue>(list.size)
                for (i in 0 until list.size) {
                    val item = list[i]
                    val saver = l.B
                    val locale = if (item == false || item == null) null else saver.restore(item) as LocaleValue
                    locales.add(locale!!)
                }
                return LocaleListValue(locales)
            }
        }

        // Only branch 9 reaches this return; every other branch returns or throws first.
        return p1
    }
}
