/*
 * Runs a block with the loading flag raised; the finally clause lowers it again even when the
 * block throws or is cancelled.
 */
package unnamed

class LoadingWrapperCoroutine(val loadingHolder: LoadingStateHolder, val block: suspend (ScopeReceiver).() -> Unit) {
    suspend fun invokeSuspend(scopeReceiver: ScopeReceiver) {
        loadingHolder.isLoading.value = true
        try {
            block(scopeReceiver)
        } finally {
            loadingHolder.isLoading.value = false
        }
    }
}
