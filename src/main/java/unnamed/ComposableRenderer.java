package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

/**
 * Written: the interface the first-commit HomeParentRenderer implements, which no
 * file holds. A renderer draws one home destination with the arguments HomeDestinationContent gets (modifier,
 * the parent's NavState, the nav controller, the saved "home_scroll" list state) plus the explicit composer.
 */
public interface ComposableRenderer {
    void render(Modifier modifier, NavState navState, NavHostController navController, LazyListState listState, Composer composer, int changed);
}
