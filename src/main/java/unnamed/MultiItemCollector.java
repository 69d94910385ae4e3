/*
 * On each carousel update, shows the indicator and moves the scroll target to the update's
 * position, but only when the current item list holds more than one item.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MultiItemCollector implements FlowCollector {
    public final State itemsState;
    public final MutableState visibleState;
    public final ScrollTarget scrollState;

    public MultiItemCollector(State playerHolder, MutableState carouselIndicatorVisible, ScrollTarget scrollState) {
        this.itemsState = playerHolder;
        this.visibleState = carouselIndicatorVisible;
        this.scrollState = scrollState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CarouselUpdate carouselUpdate = (CarouselUpdate) obj;
        // The list is read from state on every emission, so it reflects the latest items; a null
        // value throws.
        List items = (List) this.itemsState.getValue();

        float currentPosition = carouselUpdate.position;
        // With zero or one item nothing changes, and visibility is never set back to false here.
        if (items.size() > 1) {
            this.visibleState.setValue(Boolean.TRUE);
            // The scroll target must be a MutableScrollTarget, or the cast throws.
            MutableScrollTarget scrollStateImpl = (MutableScrollTarget) this.scrollState;
            scrollStateImpl.set(currentPosition);
        }

        return Unit.INSTANCE;
    }
}
