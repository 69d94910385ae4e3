/*
 * Maps a Compose layout direction to the matching Android View constant and sets it on the view
 * that UiKitLibBridge resolves from the factory.
 */
package unnamed


import androidx.compose.ui.unit.LayoutDirection as LayoutDirection2
import android.view.View
import kotlin.Any as ComposeFactory

object LayoutDirectionApplier : (ComposeFactory, LayoutDirection2) -> Unit {
    override fun invoke(factory: ComposeFactory, value: LayoutDirection2) {
        val view = UiKitLibBridge.viewOf(factory)
        // The exhaustive when yields the constant that also assigns.
        when (value) {
            LayoutDirection2.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection2.Rtl -> View.LAYOUT_DIRECTION_RTL
        }.also {
            view.layoutDirection = it
        }
    }
}
