/*
 * Composable lambda objects that draw what they captured (a painter, a back callback, or the
 * search field's state) when Compose invokes them with a Composer and changed-flags. Each class
 * with a guard asks composer.shouldExecute whether to run and otherwise calls skipToGroupEnd.
 * SearchBarLambda instead hands both arguments to a SwitchedFunction2 it builds once. Drawing goes
 * through ScreenLambdaContent's image and backButton.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import story.tv.drama.reels.feature.search.presentation.SearchViewModel;

// The composable lambdas ScreenLambda's cases hand on, which are in no file: each draws what it captured.

/** Case 0's button content: the button's icon. */
final class IconContentLambda implements Function3<Object, Composer, Integer, Unit> {
    private final Painter painter;

    IconContentLambda(Painter painter, int kind) {
        this.painter = painter;
    }

    @Override
    public Unit invoke(Object rowScope, Composer composer, Integer flags) {
        // shouldExecute gets true unless flags masked by 17 equal 16. Flags 16 or 18 let the
        // composer skip the image, while 0 or 17 draw it. The row scope is not read.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            // The trailing 0 passes no changed-flags on to image.
            ScreenLambdaContent.image(painter, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** Case 0's footer icon. */
final class PainterIconLambda implements Function2<Composer, Integer, Unit> {
    private final Painter painter;

    PainterIconLambda(Painter painter, int kind) {
        this.painter = painter;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Mask 3 keeps the low changed bits and only 2 offers a skip: flags 2 may skip, while 0, 1
        // or 3 draw the icon.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ScreenLambdaContent.image(painter, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** Case 13's top bar title: the search field (SwitchedFunction2 case 22, whose captures these are). */
final class SearchBarLambda implements Function2<Composer, Integer, Unit> {
    private final SwitchedFunction2 field;

    SearchBarLambda(SearchScreenState uiState, SearchViewModel viewModel, FocusRequester fieldState, int kind) {
        // The field composable is built once here, so every invocation reuses the same captured
        // state, view model and focus requester.
        this.field = new SwitchedFunction2(uiState, viewModel, fieldState, kind);
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Composer and flags go through unchanged, with no skip check in this class.
        field.invoke(composer, flags);
        return Unit.INSTANCE;
    }
}

/** Case 13's navigation icon: back. */
final class BackIconLambda implements Function2<Composer, Integer, Unit> {
    private final Function0 onBack;

    BackIconLambda(int kind, Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // backButton wraps onBack in an IconButton that shows the back arrow.
            ScreenLambdaContent.backButton(onBack, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
