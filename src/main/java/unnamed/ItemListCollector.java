package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ItemListCollector implements FlowCollector {
    public final List items;
    public final StateFlow2 isEmptyState;

    public ItemListCollector(List<InteractionStart> list, StateFlow2 stateFlow2) {
        this.items = list;
        this.isEmptyState = stateFlow2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UiInteraction listItem = (UiInteraction) obj;
        if (listItem instanceof InteractionStart) {
            this.items.add(listItem);
        } else if (listItem instanceof InteractionEnd) {
            this.items.remove(((InteractionEnd) listItem).start);
        }
        List items = this.items;
        Boolean notEmpty = !items.isEmpty();
        this.isEmptyState.setValue(notEmpty);

        return Unit.INSTANCE;
    }
}
