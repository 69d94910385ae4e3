package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MultiItemCollector implements FlowCollector {
    public final PlayerHolder itemsState;
    public final StateFlow2 visibleState;
    public final ScrollTarget scrollState;

    public MultiItemCollector(PlayerHolder playerHolder, StateFlow2 carouselIndicatorVisible, ScrollTarget scrollState) {
        this.itemsState = playerHolder;
        this.visibleState = carouselIndicatorVisible;
        this.scrollState = scrollState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        CarouselUpdate carouselUpdate = (CarouselUpdate) obj;
        List items = (List) this.itemsState.getValue();

        float currentPosition = carouselUpdate.position;
        if (items.size() > 1) {
            this.visibleState.setValue(Boolean.TRUE);
            MutableScrollTarget scrollStateImpl = (MutableScrollTarget) this.scrollState;
            scrollStateImpl.set(currentPosition);
        }

        return Unit.INSTANCE;
    }
}
