/*
 * Recomposes SearchResults on demand: the constructor stores the search state, callback, padding
 * and changed flags, and each invoke passes them back together with the composer it is given.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of SearchResultsKt.SearchResults: composes it again with the same arguments. */
public final class SearchResultsUpdate implements Function2<Composer, Integer, Unit> {
    public final SearchScreenState searchState;
    public final Function1 callback;
    public final PaddingValues paddingValues;
    public final int changed;

    public SearchResultsUpdate(SearchScreenState searchState, Function1 callback, PaddingValues paddingValues, int changed, int kind) {
        this.searchState = searchState;
        this.callback = callback;
        this.paddingValues = paddingValues;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 into changed asks SearchResults to recompose rather than skip, and
        // updateChangedFlags adjusts the stored flags for this restart.
        SearchResultsKt.SearchResults(searchState, callback, paddingValues, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
