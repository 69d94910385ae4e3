package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/**
 * Class for a text field state including the text itself, selection and composition.
 *
 * @property text The text to be displayed in the text field.
 * @property selection Represents selection offset in [CharSequence], kept within the text bounds.
 * If selection is collapsed then selection start and end will be the same.
 * @property composition An optional composition range, kept within the text bounds.
 */
class TextFieldValue(
    text: AnnotatedString,
    selection: TextRange = TextRange.Zero,
    composition: TextRange? = null
) {
    val text: AnnotatedString = text
    /**
     * Bounds come from the plain text length, so the stored selection can differ from the
     * argument.
     */
    val selection: TextRange = coerceRange(text.text.length, selection)
    /**
     * A null composition stays null. Only a non-null range is coerced.
     */
    val composition: TextRange? = composition?.let { coerceRange(text.text.length, it) }

    constructor(
        text: String = "",
        selection: TextRange = TextRange.Zero,
        composition: TextRange? = null
    ) : this(AnnotatedString(text), selection, composition)

    /**
     * Goes through the constructor, so selection and composition are coerced again against the new
     * text.
     */
    fun copy(
        text: AnnotatedString = this.text,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition
    ): TextFieldValue = TextFieldValue(text, selection, composition)

    /**
     * Wraps the string in a new AnnotatedString, so the existing annotations are dropped.
     */
    fun copy(
        text: String,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition
    ): TextFieldValue = TextFieldValue(AnnotatedString(text), selection, composition)

    /**
     * Equality uses text, selection and composition, and hashCode combines the same three.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false
        return selection == other.selection &&
            composition == other.composition &&
            text == other.text
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(text='$text', selection=$selection, composition=$composition)"
    }

    companion object {
        /**
         * Saved as a three-element list in the order text, selection, composition. restore reads
         * the same indices, so both must change together.
         */
        val Saver = ValueSaver(
            save = { value: TextFieldValue ->
                listOf(save(value.text), save(value.selection), save(value.composition))
            },
            restore = { saved: Any ->
                val list = saved as List<*>
                TextFieldValue(
                    restore(list[0]) as AnnotatedString,
                    restore(list[1]) as TextRange,
                    restore(list[2]) as TextRange?
                )
            }
        )
    }
}
