/*
 * Adapts HomeParentContent to the three-argument content lambda a Scaffold calls, with the
 * scaffold's padding placed first. The six references are captured once at construction and
 * forwarded on every invocation. The object keeps no state beyond them, so each recomposition
 * reads the current uiState and scroll position through those references.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel;

/** HomeScreen's scaffold content: HomeParentContent in the scaffold's padding. */
public final class PaymentSheetContent implements Function3 {
    private final Object screenKey;
    private final HomeParentViewModel viewModel;
    private final State uiState;
    private final NavHostController navigator;
    private final LazyListState scrollState;
    private final HomeCallbacks callbacks;

    public PaymentSheetContent(Object screenKey, HomeParentViewModel viewModel, State uiState, NavHostController navigator,
            LazyListState scrollState, HomeCallbacks callbacks, int unused) {
        this.screenKey = screenKey;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.navigator = navigator;
        this.scrollState = scrollState;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // The incoming changed argument is not forwarded: passing 0 leaves HomeParentContent to
        // compare its own arguments. A padding of any other type fails the cast with
        // ClassCastException.
        HomeParentContentKt.HomeParentContent((PaddingValues) padding, screenKey, viewModel, uiState, navigator, scrollState, callbacks,
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
