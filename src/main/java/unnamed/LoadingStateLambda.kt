package unnamed

suspend fun ContentViewModel.loadingState(value: Any?, action: ItemAction) {
    // The selection is set before observation starts.
    selectedItem.setValue(value)
    StateObserver.observe(ProcessLambda(this, 4), ActionDispatchLambda(action, this, null))
}
