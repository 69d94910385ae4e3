/*
 * Collects the source's interaction stream through a collector built around the action.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource as ContentRef
import unnamed.ClickReleaseCollector as EmitCollector

class FlowCollectionTask2(val f: ContentRef, val action: () -> Unit) {
    suspend operator fun invoke() {
        f.interactions.collect(EmitCollector(action))
    }
}
