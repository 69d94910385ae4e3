package unnamed


import androidx.compose.ui.text.input.OffsetMapping
import unnamed.CaEditContext as MutableSelectionState
import unnamed.CaInputOptions as InputOptions
import androidx.compose.foundation.text.input.TextFieldState
/**
 * Holds the state of a text field and applies edit commands to its value.
 */
class TextFieldController(
	val context: MutableSelectionState,
	val style: TextFieldState,
	val value: TextFieldValue = TextFieldValue(),
	val enabled: Boolean = true,
	val visible: Boolean = false,
	val options: InputOptions,
	val offsetMapping: OffsetMapping = OffsetMapping.Default,
	val hint: TextHistory? = null,
	val manager: EditorManager,
	val scope: TextFieldBehavior = DefaultTextFieldBehavior,
	val onValueChange: (TextFieldValue) -> Unit = {},
	val imeAction: Int,
) {
	/**
	 * Applies [list], preceded by a [SetComposingTextEvent], and passes the resulting value to [onValueChange].
	 *
	 * @param list
	 */
	fun applyEdits(list: List<Any>) {
		// Copied so the caller's list is left unchanged by the insert.
		val commands = list.toMutableList()
		// Index 0 makes the composing event run before every command in list.
		commands.add(0, SetComposingTextEvent())
		val newValue = context.editProcessor.applyCommands(commands)
		onValueChange(newValue)
	}
}
