/*
 * Builds the accessibility semantics of an editable text field from its current value, displayed
 * text, keyboard options and flags. setListener writes the text, the selection and autofill hints
 * into the FlowRegistry. It then registers actions such as cut, paste, copy, select and replace,
 * each bound to a TextFieldNodeAction or TextFieldNodeLambda with its own code. The companion's
 * applyTextChange replaces the whole text, either through the active input session or by building
 * a new value.
 */
package unnamed


import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.text.input.VisualTransformation
/**
 * Semantics node of an editable text field.
 */
class TextFieldSemantics(
    var textAnnotated: DisplayedText,
    var textValue: TextFieldValue,
    var editor: MutableSelectionState,
    var readOnly: Boolean,
    var enabled: Boolean,
    val singleLine: Boolean,
    var visualTransform: VisualTransformation,
    var textFieldState: TextFieldState,

    var keyboardOptions: ImeOptions,
    var decorator: PlaceholderDecorator
) : PropertyBase(), Toggleable {

    init {
        // Registered in init, so the state's callback points at this node from construction on.
        textFieldState.actionCallback = TextFieldNodeLambda(this, 4)
    }

    /**
     * Function that produces the semantics of the editor text field
     */
    override fun setListener(config: FlowRegistry) {
        // The label gets the raw value text, while action gets the text as displayed.
        config.set(BundleKeyErrors.label, textValue.text)
        config.set(BundleKeyErrors.action, textAnnotated.text)

        config.set(BundleKeyErrors.target, androidx.compose.ui.text.o.a(textValue.selection))

        config.set(BundleKeyErrors.handle, ControlTypes.none)
        ClipboardKeys.find(textValue.text)?.let {
            config.set(
                BundleKeyErrors.composition,
                it
            )
        }

        config.set(FlowKeys.onChange, LabeledAction(null, TextFieldNodeAction(this, 0)))

        // Keyboard types other than Email, Phone, Number and Password get no autofill hint.
        when (keyboardOptions.keyboardType) {
            KeyboardType.Email -> FlowSources.setHint(
                config, AutofillHints.EMAIL_ADDRESS
            )
            KeyboardType.Phone, KeyboardType.Number -> {
                FlowSources.setHint(
                    config, AutofillHints.PHONE_NUMBER
                )
            }
            KeyboardType.Password -> FlowSources.setHint(
                config, AutofillHints.PASSWORD
            )
        }

        if (!enabled) {
            config.set(BundleKeyErrors.disabled, Unit)
        }

        if (singleLine) {
            config.set(BundleKeyErrors.singleLine, Unit)
        }

        // Despite its name, this flag means editable, meaning enabled and not read-only. It
        // decides which edit actions are offered.
        val isFocused = enabled && !readOnly
        config.set(BundleKeyErrors.editable, isFocused)

        FlowSources.set(config, TextFieldNodeAction(this, 1))

        // Cut and paste are offered only when the field is editable. Clear, select, select-all and
        // copy are always registered.
        if (isFocused) {
            config.set(FlowKeys.cut, LabeledAction(null, TextFieldNodeAction(this, 2)))
            config.set(FlowKeys.paste, LabeledAction(null, TextFieldNodeAction(this, config)))
        }
        config.set(FlowKeys.clear, LabeledAction(null, DispatchLambda(this, 4)))

        config.set(
            BundleKeyErrors.imeAction,
            ImeAction.of(keyboardOptions.imeAction)
        )
        config.set(FlowKeys.select, LabeledAction(null, TextFieldNodeLambda(this, 6)))
        config.set(FlowKeys.selectAll, LabeledAction(null, TextFieldNodeLambda(this, 7)))
        config.set(
            FlowKeys.copy, LabeledAction(null, TextFieldNodeLambda(this, 1))
        )

        // Delete is registered only when o.d is false and the field is multi-line. Move also
        // requires the field to be editable.
        if (!androidx.compose.ui.text.o.d(textValue.selection) && !singleLine) {
            config.set(FlowKeys.delete, LabeledAction(null, TextFieldNodeLambda(this, 2)))
            if (enabled && !readOnly) {
                config.set(FlowKeys.move, LabeledAction(null, TextFieldNodeLambda(this, 3)))
            }
        }

        if (enabled && !readOnly) {
            config.set(FlowKeys.replace, LabeledAction(null, TextFieldNodeLambda(this, 5)))
        }
    }

    /**
     * Always true, whatever the enabled or read-only state.
     */
    override fun isSelectable(): Boolean = true

    companion object {
        /**
         * Replaces the whole text with [text], going through the active input session
         * when there is one.
         */
        @JvmStatic
        fun applyTextChange(
            editor: MutableSelectionState,
            text: String,
            shouldMoveCursorToEnd: Boolean,
            shouldTriggerImeCommand: Boolean
        ) {
            // Only this combination of flags does anything. Any other combination leaves the field
            // unchanged.
            if (!shouldMoveCursorToEnd && shouldTriggerImeCommand) {
                val layout = editor.layout
                val origOnValueChange = editor.onChange
                if (layout != null) {
                    val deleteAllCommand =
                        ArrayUtils.listOf(arrayOf<EditCommand>(DeleteAllCommand(), CommitTextCommand(text, 1)))
                    val afterEditValue =
                        editor.state.apply(deleteAllCommand)

                    // The platform IME is updated only when this layout owns the current input
                    // session. onChange is called in either case.
                    if (layout.inputService.currentSession.get() == layout) {
                        layout.platformService.updateState(null, afterEditValue)
                    }
                    origOnValueChange(afterEditValue)
                } else {
                    // Without a layout, the cursor goes to the end. For example, "abc" gives the
                    // range (3,3).
                    val length = text.length
                    val afterEditValue =
                        TextFieldValue(
                            text,
                            TextRanges.pack(length, length),
                            null
                        )
                    origOnValueChange(afterEditValue)
                }
            }
        }
    }
}
