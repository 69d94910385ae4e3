/*
 * Captures the holder's view hierarchy state into a new sparse array on each call and returns that
 * array.
 */
package unnamed

import android.os.Parcelable
import android.util.SparseArray

/**
 * ViewHolder의 메모리 상태 정보 처리용 lambda
 */
class SaveViewStateLambda(
    private val holder: ViewStateHolder,
) : () -> SparseArray<Parcelable?> {
    override fun invoke(): SparseArray<Parcelable?> {
        val state = SparseArray<Parcelable?>()
        holder.view.saveHierarchyState(state)
        return state
    }
}
