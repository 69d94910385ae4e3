/*
 * Compose renderer for the home parent screen. It forwards the modifier, navigation state and
 * effect handler, together with the view model given at construction, to HomeNavigationEffect
 * inside a replace group. The row list state is not passed on.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import org.jetbrains.annotations.NotNull;

import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel;

public final class HomeParentRenderer implements ComposableRenderer {
    public final HomeParentViewModel viewModel;

    public HomeParentRenderer(@NotNull HomeParentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void render(Modifier modifier, NavState navState, NavHostController effectHandler, LazyListState row, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-580744689);
        ComposerKt.isTraceInProgress();
        // Mask 126 keeps the modifier and navState change bits. Shifting left by 3 and masking
        // with 7168 moves the effectHandler bits (896) into the slot HomeNavigationEffect expects;
        // for example, bit 128 becomes 1024.
        AppHelpers.HomeNavigationEffect(changed & 126 | changed << 3 & 7168, composerImpl, navState, modifier, effectHandler, this.viewModel);
        composerImpl.endReplaceGroup();
    }
}
