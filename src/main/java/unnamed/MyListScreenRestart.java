/*
 * Stores the arguments of one of two composables and, when Compose restarts the scope, calls that
 * composable again. The six-argument constructor leaves viewModel null and targets MyListScreen.
 * The three-argument one sets viewModel, leaves modifier and onBack null, and targets
 * MyListEffects. invoke chooses by whether viewModel is null, so the MyListEffects constructor
 * needs a non-null view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel;

/** Restart lambda of MyListScreenKt: composes MyListScreen, or MyListEffects, again with the same arguments. */
public final class MyListScreenRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final Function0 onBack;
    public final MyListViewModel viewModel;
    public final NavHostController entry;
    public final int flags;
    /**
     * Default-argument mask, passed back as MyListScreen's last argument; 0 for MyListEffects.
     */
    public final int defaults;

    public MyListScreenRestart(Modifier modifier, Function0 onBack, NavHostController entry, int flags, int defaults, int exitPoint) {
        this.modifier = modifier;
        this.onBack = onBack;
        this.viewModel = null;
        this.entry = entry;
        this.flags = flags;
        this.defaults = defaults;
    }

    public MyListScreenRestart(MyListViewModel viewModel, NavHostController entry, int flags) {
        this.modifier = null;
        this.onBack = null;
        this.viewModel = viewModel;
        this.entry = entry;
        this.flags = flags;
        this.defaults = 0;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The lowest bit is set before updateChangedFlags turns the stored flags into this call's
        // changed mask; the Integer the caller passes is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        if (viewModel != null) {
            MyListScreenKt.MyListEffects(viewModel, entry, composer, changed);
        } else {
            MyListScreenKt.MyListScreen(modifier, onBack, entry, composer, changed, defaults);
        }
        return Unit.INSTANCE;
    }
}
