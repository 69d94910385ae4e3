package unnamed;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** MyListScreen's top bar (the body of ScreenLambda case 7, which can't compile whole): the section tabs. */
public final class MyListTabRow implements Function2<Composer, Integer, Unit> {
    private final PagerState pager;
    private final List<String> tabs;
    private final LazyListState listState;
    private final CoroutineScope scope;

    public MyListTabRow(PagerState pager, List<String> tabs, LazyListState listState, CoroutineScope scope) {
        this.pager = pager;
        this.tabs = tabs;
        this.listState = listState;
        this.scope = scope;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            MyListPartsKt.MyListTabs(pager, tabs, listState, scope, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
