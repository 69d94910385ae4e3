/*
 * Holds software-keyboard choices in which Unspecified or null means "not chosen". Those gaps are
 * filled with concrete values only when toImeOptions builds ImeOptions. Three hidden deprecated
 * constructors map older parameter sets onto the primary one, and their defaults differ from it.
 * Equality, hashing and toString cover all seven fields. Default leaves every field unset, and
 * PasswordInput sets only autocorrect and the keyboard type.
 */
package unnamed


import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.input.PlatformImeOptions
/**
 * Every default here is Unspecified or null, so nothing is resolved at construction time. A field
 * left out stays distinguishable from one that was set on purpose.
 */
class KeyboardOptions constructor(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType = KeyboardType.Unspecified,
    val imeAction: ImeAction = ImeAction.Unspecified,
    val platformImeOptions: PlatformImeOptions? = null,
    val showKeyboardOnFocus: Boolean? = null,
    val hintLocales: LocaleList? = null,
) {
    /**
     * Hidden from source callers but still linkable. Default.autoCorrectEnabled is null, so the
     * autocorrect default falls to true. imeAction defaults to ImeAction.Default here, not
     * Unspecified.
     */
    @Deprecated("Kept for binary compatibility", level = DeprecationLevel.HIDDEN)
    constructor(
        capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
        autoCorrectEnabled: Boolean = Default.autoCorrectEnabled ?: true,
        keyboardType: KeyboardType = KeyboardType.Unspecified,
        imeAction: ImeAction = ImeAction.Default,
    ) : this(
        capitalization = capitalization,
        autoCorrectEnabled = autoCorrectEnabled,
        keyboardType = keyboardType,
        imeAction = imeAction,
        platformImeOptions = null,
    )

    /**
     * Defaults to None, Text and Default instead of Unspecified. It also fills showKeyboardOnFocus
     * with true, because Default's value is null.
     */
    @Deprecated("Kept for binary compatibility", level = DeprecationLevel.HIDDEN)
    constructor(
        capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
        autoCorrectEnabled: Boolean = Default.autoCorrectEnabled ?: true,
        keyboardType: KeyboardType = KeyboardType.Text,
        imeAction: ImeAction = ImeAction.Default,
        platformImeOptions: PlatformImeOptions? = null,
    ) : this(
        capitalization = capitalization,
        autoCorrectEnabled = autoCorrectEnabled,
        keyboardType = keyboardType,
        imeAction = imeAction,
        platformImeOptions = platformImeOptions,
        showKeyboardOnFocus = Default.showKeyboardOnFocus ?: true,
    )

    /**
     * autoCorrectEnabled is a required non-null Boolean here, which keeps this signature apart
     * from the primary one. It is widened to Boolean? before delegating.
     */
    @Deprecated("Kept for binary compatibility", level = DeprecationLevel.HIDDEN)
    constructor(
        capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
        autoCorrectEnabled: Boolean,
        keyboardType: KeyboardType = KeyboardType.Unspecified,
        imeAction: ImeAction = ImeAction.Unspecified,
        platformImeOptions: PlatformImeOptions? = null,
        showKeyboardOnFocus: Boolean? = null,
        hintLocales: LocaleList? = null,
    ) : this(
        capitalization = capitalization,
        autoCorrectEnabled = autoCorrectEnabled as Boolean?,
        keyboardType = keyboardType,
        imeAction = imeAction,
        platformImeOptions = platformImeOptions,
        showKeyboardOnFocus = showKeyboardOnFocus,
        hintLocales = hintLocales,
    )

    /**
     * Resolves unset fields as follows: Unspecified capitalization becomes None, null autocorrect
     * becomes true, an Unspecified keyboard becomes Text, an Unspecified action becomes Default,
     * and null locales become LocaleList.Empty. showKeyboardOnFocus is dropped. For example,
     * Default.toImeOptions(true) gives single-line, None, autocorrect on, Text and Default.
     */
    fun toImeOptions(singleLine: Boolean) =
        ImeOptions(
            singleLine = singleLine,
            capitalization = if (capitalization == KeyboardCapitalization.Unspecified) KeyboardCapitalization.None else capitalization,
            autoCorrect = autoCorrectEnabled ?: true,
            keyboardType = if (keyboardType == KeyboardType.Unspecified) KeyboardType.Text else keyboardType,
            imeAction = if (imeAction == ImeAction.Unspecified) ImeAction.Default else imeAction,
            platformImeOptions = platformImeOptions,
            hintLocales = hintLocales ?: LocaleList.Empty
        )

    /**
     * Compares by value, field by field. Any new field must be added here, in hashCode and in
     * toString together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false
        if (capitalization != other.capitalization) return false
        if (autoCorrectEnabled != other.autoCorrectEnabled) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        if (platformImeOptions != other.platformImeOptions) return false
        if (showKeyboardOnFocus != other.showKeyboardOnFocus) return false
        if (hintLocales != other.hintLocales) return false
        return true
    }

    /**
     * Combines the fields with a multiplier of 31 in declaration order, and a null field adds 0.
     * Options that are equal by equals get equal hashes.
     */
    override fun hashCode(): Int {
        var result = capitalization.hashCode()
        result = 31 * result + (autoCorrectEnabled?.hashCode() ?: 0)
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        result = 31 * result + (platformImeOptions?.hashCode() ?: 0)
        result = 31 * result + (showKeyboardOnFocus?.hashCode() ?: 0)
        result = 31 * result + (hintLocales?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KeyboardOptions(" +
            "capitalization=$capitalization, " +
            "autoCorrectEnabled=$autoCorrectEnabled, " +
            "keyboardType=$keyboardType, " +
            "imeAction=$imeAction, " +
            "platformImeOptions=$platformImeOptions, " +
            "showKeyboardOnFocus=$showKeyboardOnFocus, " +
            "hintLocales=$hintLocales)"
    }

    companion object {
        /**
         * The hidden constructors read this instance's null autocorrect and showKeyboardOnFocus
         * values and fall back to true for both.
         */
        val Default = KeyboardOptions()

        /**
         * Capitalization and action stay Unspecified, so toImeOptions turns them into None and
         * Default.
         */
        internal val PasswordInput = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password
        )
    }
}
