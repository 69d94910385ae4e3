/*
 * Resolves a selection for non-empty text with an uncollapsed range on the resolver's context. It
 * maps the result through offsetMapping and, when it differs from selection, pushes it to the
 * editor.
 */
package unnamed


import androidx.compose.ui.text.input.OffsetMapping
import unnamed.CaSelectionEditor as TextFieldState
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.withContext

internal suspend inline fun TextSelectionUpdate(state: SelectionResolver, text: String, range: TextRange, selection: TextRange?, editor: TextFieldState, offsetMapping: OffsetMapping) {
	val resolver = state as DefaultSelectionResolver
	val proc: TextRange? = if (text.length != 0 && !range.collapsed) {
		withContext(resolver.context) {
			resolver.execute {
				resolver.resolve(text, range)
			}
		}
	} else {
		null
	}
	if (proc != null) {
		val computed = TextRange(
			offsetMapping.mapOffset(proc.start), offsetMapping.mapOffset(proc.end)
		)
		if (computed != selection) {
			// Applied only if the editor still shows the same text and mapping, since these may
			// change while resolving is suspended.
			if (editor.currentState().value.text == text && offsetMapping === editor.offsetMapping) {
				editor.onValueChange(TextFieldState.copyWithSelection(editor.currentState().value, computed))
				editor.lastSelection = computed
			}
		}
	}
}
