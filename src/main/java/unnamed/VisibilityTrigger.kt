/*
 * Wraps a bottom sheet's state as a no-argument action. Its behaviour depends on which public
 * constructor built it: onDismiss before scope sets mode 1, scope before onDismiss sets mode 0.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.material3.SheetState as ScopeInfo
import androidx.compose.material3.SheetValue as ValueHolder2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VisibilityTrigger2 private constructor(
    val viewModel: ScopeInfo,
    val onDismiss: () -> Unit,
    val scope: CoroutineScope,
    // 0 hides, 1 reacts to the current value
    val mode: Int
) : () -> Unit {

    constructor(
        viewModel: ScopeInfo,
        onDismiss: () -> Unit,
        scope: CoroutineScope
    ) : this(viewModel = viewModel, onDismiss = onDismiss, scope = scope, mode = 1)

    constructor(
        viewModel: ScopeInfo,
        scope: CoroutineScope,
        onDismiss: () -> Unit
    ) : this(viewModel = viewModel, onDismiss = onDismiss, scope = scope, mode = 0)

    override fun invoke() {

        when (mode) {
            0 -> {
                // Mode 0 hides only if the sheet accepts Hidden. onDismissed runs when the job
                // completes, so it also runs if the hide is cancelled or fails.
                if (viewModel.caConfirmValueChange(ValueHolder2.Hidden)) {
                    scope.launch {
                        hideSuspend(viewModel)
                    }.invokeOnCompletion {
                        onDismissed(viewModel, onDismiss)
                    }
                }
            }

            else -> {
                // Mode 1: an expanded sheet calls onDismiss at once without a coroutine; partially
                // expanded and any other value each launch their own suspend call.
                when (viewModel.currentValue) {
                    ValueHolder2.Expanded -> {
                        onDismiss()
                    }

                    ValueHolder2.PartiallyExpanded -> scope.launch {
                        showSuspend(viewModel)
                    }

                    else -> scope.launch {
                        showAltSuspend(viewModel)
                    }
                }
            }
        }
    }
}
