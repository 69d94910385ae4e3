package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.Continuation;

/** Suspend calls that the home tab's compiled coroutine bodies (HomeTabLoadLambda) make with an explicit continuation. */
public final class TabsBridge {
    private TabsBridge() {}

    public static Object scrollToItem(LazyListState state, int index, Continuation continuation) {
        return state.scrollToItem(index, 0, continuation);
    }
}
