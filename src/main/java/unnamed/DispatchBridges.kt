@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.ui.geometry.Offset

/** Library constructors the merged dispatch classes call that Java cannot reach (value-class parameters). */
object DispatchBridges {
    /** foundation's SelectionHandleInfo(handle, position, anchor, visible) (DispatchFunction 0). */
    @JvmStatic fun selectionHandleInfo(handle: Any, position: Long, anchor: Any, visible: Boolean): Any =
        SelectionHandleInfo(handle as Handle, Offset(position), anchor as SelectionHandleAnchor, visible)
}
