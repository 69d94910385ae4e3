/*
 * Builds the video quality bottom sheet. SheetContainer wraps any content in a Material 3 modal
 * sheet with uniform padding, and AppListContent supplies the sheet's body as a (Composer, Int)
 * function. The body draws one radio row per option, passes the tapped row's index to onSelect and
 * closes through onClose. AppListRecompose calls showAppList again with its saved arguments
 * whenever that scope recomposes.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import story.tv.drama.reels.feature.videoplayersettings.domain.DataSaverInfo

// The parts UpiAppListKt.showAppList (the player's video quality sheet) calls.

object SheetContainer {
    /** A bottom sheet around [content]; dismissing it calls [onDismiss]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun show(spacing: Float, onDismiss: () -> Unit = {}, content: @Composable () -> Unit) {
        // ModalBottomSheet takes onDismiss as its first parameter. spacing is read as dp on all
        // four sides, so spacing 16f gives 16.dp of padding around the content column.
        ModalBottomSheet(onDismiss) { Column(Modifier.padding(spacing.dp)) { content() } }
    }
}

/** The sheet's body: one radio row per quality option ([selected] is checked), and a close button. */
@Suppress("UNCHECKED_CAST")
class AppListContent(selected: Int, options: List<*>, onSelect: Function1<Any?, Any?>, onClose: Function0<Any?>) :
    Function2<Composer, Int, Unit> by (qualityOptions(selected, options, onSelect, onClose) as Any as Function2<Composer, Int, Unit>)

/**
 * On the JVM, a no-argument composable lambda takes (Composer, Int). That is why AppListContent
 * casts this value through Any to that shape. Rows are drawn in list order, and a tap anywhere on
 * a row passes that row's index, boxed, to onSelect.
 */
private fun qualityOptions(selected: Int, options: List<*>, onSelect: Function1<Any?, Any?>, onClose: Function0<Any?>): @Composable () -> Unit = {
    Text("Video Quality", Modifier.padding(12.dp))
    options.forEachIndexed { index, option ->
        Row(Modifier.fillMaxWidth().clickable { onSelect(index) }, verticalAlignment = Alignment.CenterVertically) {
            // The button has no click handler of its own, so the row's clickable handles taps.
            // Only the row whose index equals selected is checked, so a selected value outside the
            // list, such as -1, checks no row.
            RadioButton(index == selected, null)
            // A DataSaverInfo shows its title. Any other option, or a null title, falls back to
            // the option's toString().
            Text((option as? DataSaverInfo)?.title ?: option.toString())
        }
    }
    TextButton({ onClose() }) { Text("Close") }
}

/** Restart block of showAppList: recomposes it with the same arguments. */
class AppListRecompose(
    private val targetArea: Int, private val list: List<*>, private val onMoreClick: Function0<Any?>,
    private val onClose: Function0<Any?>, private val onSelect: Function1<Any?, Any?>, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The second argument is not read. Setting the low bit of changed makes showAppList run
     * instead of skipping.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        UpiAppListKt.showAppList(targetArea, list, onMoreClick, onClose, onSelect, composer, changed or 1)
}
