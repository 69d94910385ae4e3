/*
 * Routes each Result emitted by a flow to the profile view model. It runs a load action with the
 * string on success or an error action on failure, both on the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel

@Suppress("UNCHECKED_CAST")
class ProfileMessageCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<Result<String>> {

    override suspend fun emit(value: Result<String>) {
        if (value.isSuccess) {
            val result = value.getOrNull()
            // emit suspends until this Main block finishes. The cast lets the action object serve
            // as the block for withContext.
            withContext(
                Dispatchers.Main,
                ProfileLoadAction(viewModel, result!!, null) as suspend CoroutineScope.() -> Any?
            )
        }
        if (value.exceptionOrNull() != null) {
            withContext(
                Dispatchers.Main,
                ProfileErrorAction(viewModel, null) as suspend CoroutineScope.() -> Any?
            )
        }
    }
}
