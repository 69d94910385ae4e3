/*
 * Restart lambda that runs ComposeInvoker.layout again with the captured arguments and the given
 * composer, ignoring its Int argument and setting the lowest bit of changed.
 */
package unnamed
import unnamed.uih.FlagBits as UiHelpers


import androidx.compose.runtime.Composer as Composer2
import androidx.compose.ui.Modifier as xk6
import androidx.compose.ui.layout.SubcomposeLayoutState as qga
import androidx.compose.ui.layout.SubcomposeMeasureScope as rga
import androidx.compose.ui.unit.Constraints as FontFamilyMarker
import androidx.compose.ui.layout.MeasureResult as fa6
import unnamed.UiKitBridge3 as ComposeInvoker
public class ComposeContentLambda4(
  private val stateHolder: qga,
  private val modifier: xk6,
  private val content: (rga, FontFamilyMarker) -> fa6,
  private val changed: Int,
  private val flags: Int,
) : Function2<Composer2, Int, Unit> {

  override fun invoke(composer: Composer2, ignored: Int) {
    ComposeInvoker.layout(stateHolder, modifier, content, composer, UiHelpers.interleaveBits(changed or 0x1), flags)
  }
}
