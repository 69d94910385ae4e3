/*
 * Tracks drags in progress from an interaction flow. Each Start is added to the list, each Stop
 * removes the Start it refers to, and after every interaction the state is set to whether any drag
 * remains. Example: Start a, Start b, then a Stop of a leaves [b] and sets true.
 */
package unnamed;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.runtime.MutableState;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ItemListCollector implements FlowCollector {
    public final List items;
    /**
     * Holds true while at least one drag start is in the list.
     */
    public final MutableState isEmptyState;

    public ItemListCollector(List<DragInteraction.Start> list, MutableState stateFlow2) {
        this.items = list;
        this.isEmptyState = stateFlow2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Values that are not an Interaction throw ClassCastException; other interaction types
        // leave the list alone but still republish the state.
        Interaction listItem = (Interaction) obj;
        if (listItem instanceof DragInteraction.Start) {
            this.items.add(listItem);
        } else if (listItem instanceof DragInteraction.Stop) {
            // A Stop whose Start is not in the list removes nothing.
            this.items.remove(((DragInteraction.Stop) listItem).getStart());
        }
        List items = this.items;
        Boolean notEmpty = !items.isEmpty();
        this.isEmptyState.setValue(notEmpty);

        return Unit.INSTANCE;
    }
}
