/*
 * Disposing cancels the held continuation, if any; the holder must be a ContinuationHolderImpl or
 * the cast throws.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle as Disposable

class ContinuationDisposable(
    private val state: ContinuationHolder
) : Disposable {
    override fun dispose() {
        (state as ContinuationHolderImpl).continuation?.cancel()
    }
}
