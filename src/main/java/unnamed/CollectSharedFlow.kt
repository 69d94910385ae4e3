/*
 * Collects the view model's UI event stream, handing each event to an AuthEventCollector.
 */
package unnamed

internal suspend fun collectSharedFlow(
    viewModel: AuthViewModel,
) {
    viewModel.uiState().events.collect(AuthEventCollector(viewModel))
}
