// Written for FlowCollectionTask2, the copy of material3's SearchBar
// DetectClickFromInteractionSource effect: its collector (SearchBarKt$DetectClickFromInteractionSource$1$1$1)
// runs onClick once for each press that is released (a cancelled press is not a click).
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

class ClickReleaseCollector(private val onClick: () -> Unit) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        if (value is PressInteraction.Release) onClick()
    }
}
