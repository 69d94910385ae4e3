/*
 * Holds the arguments of the My List scaffold body and, when Compose calls it with the scaffold's
 * padding, draws the section pager by passing that padding and every captured value to
 * MyListPages. The constructor runs once per lambda instance, so the captured pager, lists and
 * view model stay fixed until a new instance replaces it.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel;

/** MyListScreen's scaffold body: the pager of sections. */
public final class MyListBody implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final PagerState pager;
    /**
     * A raw list; MyListPages reads each element as a MyListSection and indexes it by pager page.
     */
    private final List sections;
    private final LazyPagingItems myListItems;
    private final State state;
    private final Function0 onBack;
    private final MyListViewModel viewModel;
    private final LazyPagingItems continueWatchingItems;

    public MyListBody(PagerState pager, List sections, LazyPagingItems myListItems, State state, Function0 onBack,
                      MyListViewModel viewModel, LazyPagingItems continueWatchingItems) {
        this.pager = pager;
        this.sections = sections;
        this.myListItems = myListItems;
        this.state = state;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.continueWatchingItems = continueWatchingItems;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer flags) {
        // The incoming flags are dropped and 0 goes out as the changed mask, so MyListPages gets
        // no hint that any argument is unchanged.
        MyListPartsKt.MyListPages(padding, pager, sections, myListItems, state, onBack, viewModel, continueWatchingItems, composer, 0);
        return Unit.INSTANCE;
    }
}
