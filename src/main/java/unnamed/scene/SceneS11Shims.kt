// Written: shims for the first-commit R8-merged classes of the "scene" task. Each stands
// for a library member that the merged bodies call and that Kotlin can't reach (a private function, a facade
// lambda): written as the library's own code does it (javap -c of the served jar).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed.scene

import androidx.compose.foundation.text.selection.TextFieldSelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextRange
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** kotlinx-coroutines 1.10.2 CoroutineContextKt's private lambdas (SwitchLambda3 kind 1). */
object CoroutineContextKt {
    /** foldCopies' fold step: copy or merge a CopyableThreadContextElement, add any other element as it is. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun a(leftoverContext: Ref.ObjectRef<*>, isNewCoroutine: Boolean, result: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        if (element !is CopyableThreadContextElement<*>) return result + element
        @Suppress("UNCHECKED_CAST")
        val leftover = leftoverContext as Ref.ObjectRef<CoroutineContext>
        val newElement = leftover.element[element.key]
        if (newElement == null) {
            return result + if (isNewCoroutine) element.copyForChild() else element
        }
        leftover.element = leftover.element.minusKey(element.key)
        return result + element.mergeForChild(newElement)
    }
}

/**
 * foundation 1.9.4 CoreTextFieldKt's private SelectionToolbarAndHandles(manager, show) (SwitchLambda3 kind 0 is its
 * restart lambda): the selection handles of a legacy text field and its floating toolbar.
 */
@Composable
internal fun SelectionToolbarAndHandles(manager: TextFieldSelectionManager, show: Boolean) {
    with(manager) {
        if (show) {
            // A stale layout may not match the current value, so nothing is drawn from it.
            state?.layoutResult?.value?.takeIf { !(state?.isLayoutResultStale ?: true) }?.let {
                if (!value.selection.collapsed) {
                    val startOffset = offsetMapping.originalToTransformed(value.selection.start)
                    val endOffset = offsetMapping.originalToTransformed(value.selection.end)
                    val startDirection = it.getBidiRunDirection(startOffset)
                    val endDirection = it.getBidiRunDirection(maxOf(endOffset - 1, 0))
                    if (manager.state?.showSelectionHandleStart == true) {
                        TextFieldSelectionHandle(isStartHandle = true, direction = startDirection, manager = manager)
                    }
                    if (manager.state?.showSelectionHandleEnd == true) {
                        TextFieldSelectionHandle(isStartHandle = false, direction = endDirection, manager = manager)
                    }
                }
                state?.let { textFieldState ->
                    // New text typed while the toolbar is up puts the field back in editing mode.
                    if (isTextChanged()) textFieldState.showFloatingToolbar = false
                    if (textFieldState.hasFocus) {
                        if (textFieldState.showFloatingToolbar) showSelectionToolbar() else hideSelectionToolbar()
                    }
                }
            }
        } else {
            hideSelectionToolbar()
        }
    }
}

/** SwitchLambda3's TextFieldState: foundation's TextFieldSelectionManager (as in FlushStep kind 7). */
internal typealias TextFieldState = TextFieldSelectionManager
