/*
 * Renders one item of a lazy list in one of three modes chosen by kind. Mode 0 looks up a My List
 * section by index and draws either the paged list or the continue-watching row. The other two
 * modes draw one show from featured content, as a ranked card (kind 1) or as a grid card (any
 * other kind). Each mode caches its click, impression and viewed callbacks in the composer, so
 * they are rebuilt only when their inputs change. Modes 1 and above also skip work when the
 * caller's flags and the composer report nothing changed. The six Object fields are cast
 * differently in each mode.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;
import story.tv.drama.reels.feature.mylist.domain.model.MyListSection;
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel;

public final class SectionContentLambda implements Function4 {
    /**
     * Selects the branch of invoke: 0 for My List sections, 1 for the ranked grid, any other value
     * for the generic grid; the second constructor always sets 0.
     */
    public final int kind;
    /**
     * The fields below are untyped because each kind casts them differently: payload is a List of
     * sections for kind 0, FeaturedContent for kind 1 and a HomeSection otherwise.
     */
    public final Object payload;
    public final Object action;
    public final Object label;
    public final Object onClick;
    public final Object content;
    public final Object extra;

    public SectionContentLambda(Object payload,
                         Object action,
                         Object label,
                         Object onClick,
                         Function2<?, ?, ?> content,
                         Set<?> extra,
                         int kind) {
        this.kind = kind;
        this.payload = payload;
        this.action = action;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
        this.extra = extra;
    }

    /**
     * Builds a kind-0 instance: onClick receives the StateFlow that is read for the refreshing
     * flag, and label receives the paging items of the continue-watching row, so the fields follow
     * invoke's casts rather than their names.
     */
    public SectionContentLambda(List<?> payload, LazyPagingItems<?> action, StateFlow<?> onClick,
                         Function0<?> content, MyListViewModel extra, LazyPagingItems<?> label) {
        this.kind = 0;
        this.payload = payload;
        this.action = action;
        this.onClick = onClick;
        this.content = content;
        this.extra = extra;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Unit unit;
        switch (this.kind) {
            // Kind 0 has no skip check, so it renders its section on every call; unboxing p4 and
            // calling getClass on p1 first throw NullPointerException if either one is null.
            case 0: {
                ((Integer) p4).intValue();
                ((LazyItemScope) p1).getClass();
                ComposableFlag flag = ComposableSingletons2.flag;
                List<MyListSection> items = (List<MyListSection>) this.payload;
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                // get throws IndexOutOfBoundsException when p2 lies outside the list, unlike the
                // default branch, which uses getOrNull.
                MyListSection section = (MyListSection) items.get(index);
                if (section instanceof MyListSection.MyList) {
                    composer.startReplaceableGroup(807830662);
                    boolean isRefreshing = ((MyListState) ((StateFlow<?>) (StateFlow<?>) this.onClick).getValue())
                            .isRefreshing();
                    Function0<?> content = (Function0<?>) this.content;
                    MyListViewModel viewModel = (MyListViewModel) this.extra;
                    // Bitwise | rather than || makes every changed call run on each pass, so the
                    // composer compares and records all three inputs even after one already
                    // differs.
                    boolean changed = composer.changed(content)
                            | composer.changedInstance(viewModel)
                            | composer.changed(section);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt when the content function, the view model or the
                    // section differs from last time, or on first composition while the slot still
                    // holds EMPTY; otherwise the cached instance is reused, so the layout receives
                    // the same lambda.
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        rememberedValue = new DispatchLambda2(
                                content, viewModel, (MyListSection.MyList) section, 20);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Uses the paging items held in action; the continue-watching branch below
                    // uses label instead.
                    MyListSectionLayout.render((LazyPagingItems<?>) this.action,
                            isRefreshing, (Function1<?, ?>) rememberedValue, null, composer, 8);
                    composer.endReplaceableGroup();
                    unit = Unit.INSTANCE;
                } else if (section instanceof MyListSection.ContinueWatching) {
                    composer.startReplaceableGroup(809645371);
                    boolean isRefreshing = ((MyListState) ((StateFlow<?>) (StateFlow<?>) this.onClick).getValue())
                            .isRefreshing();
                    MyListViewModel viewModel = (MyListViewModel) this.extra;
                    Function0<?> content = (Function0<?>) this.content;
                    boolean changed = composer.changedInstance(viewModel)
                            | composer.changed(section)
                            | composer.changed(content);
                    Object rememberedValue = composer.rememberedValue();
                    // Follows the same caching rule as the MyList branch, with the captured
                    // arguments in a different order.
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        rememberedValue = new DispatchLambda2(
                                viewModel, (MyListSection.ContinueWatching) section, content, 21);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ContinueWatchingLayout.render((LazyPagingItems<?>) this.label,
                            isRefreshing, (Function1<?, ?>) rememberedValue, null, composer, 8);
                    composer.endReplaceableGroup();
                    unit = Unit.INSTANCE;
                } else {
                    // Any other section type opens and closes an empty group, reports through
                    // Errors and returns null instead of Unit.
                    composer.startReplaceableGroup(-1636509155);
                    composer.endReplaceableGroup();
                    Errors.report();
                    return null;
                }
                return unit;
            }
            // Kind 1 renders the show at position p2 of the featured content as a ranked card; p4
            // carries flags from the caller that may already say whether the modifier and the
            // index changed.
            case 1: {
                int flags = (Integer) p4;
                Modifier modifier = (Modifier) p1;
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                modifier.getClass();
                FeaturedContent featured = (FeaturedContent) this.payload;
                Function1<?, ?> onItemClick = (Function1<?, ?>) this.action;
                String sectionTitle = (String) this.label;
                HomeSection.VerticalGridTopShows section = (HomeSection.VerticalGridTopShows) this.onClick;
                Function2<?, ?, ?> analytics = (Function2<?, ?, ?>) this.content;
                Set<?> hiddenItems = (Set<?>) this.extra;
                int dirty;
                // When values 2 and 4 are both clear in flags, the caller gave no answer for the
                // modifier, so the composer is asked and adds 4 if it changed or 2 if not; values
                // 16 and 32 work the same way for the index. Example: flags 0, modifier unchanged
                // and index changed give dirty 2 | 32 = 34.
                if ((flags & 6) == 0) {
                    dirty = (composer.changed(modifier) ? 4 : 2) | flags;
                } else {
                    dirty = flags;
                }
                if ((flags & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Skipping is possible only when dirty & 0x93 equals 146, meaning values 2, 16 and
                // 128 are set and value 1 is clear; for the example dirty 34, 34 & 0x93 = 2, so
                // the body runs.
                boolean mustRender = (dirty & 0x93) != 146;
                if (composer.shouldExecute(mustRender, dirty & 1)) {
                    ComposableFlag flag = ComposableSingletons2.flag;
                    // get throws when the index is past the end of the items, whereas the default
                    // branch uses getOrNull.
                    Show item = (Show) featured.getItems().get(index);
                    boolean changed = composer.changed(onItemClick);
                    // The three remembered values are read in this fixed order on every pass, and
                    // the composer returns them by position, so these blocks must not be reordered
                    // or skipped conditionally.
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        rememberedValue = new ClickLambda(onItemClick, 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1<?, ?> onClick = (Function1<?, ?>) rememberedValue;
                    boolean changed2 = composer.changed(sectionTitle) | composer.changed(section);
                    // indexFlags == 32 stands in for a changed(index) call: 32 means the index was
                    // reported changed and 16 unchanged, so the impression and viewed callbacks
                    // are rebuilt when the position moves.
                    int indexFlags = dirty & 0x70;
                    boolean changed3 = changed2 | (indexFlags == 32) | composer.changed(analytics);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed3 || rememberedValue2 == ComposerCompanion.EMPTY) {
                        rememberedValue2 = new ScopeUpdateAction(
                                sectionTitle, section, index, analytics, 18);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function2<?, ?, ?> impression = (Function2<?, ?, ?>) rememberedValue2;
                    boolean changed4 = composer.changedInstance(hiddenItems)
                            | composer.changedInstance(item)
                            | composer.changed(section)
                            | (indexFlags == 32);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed4 || rememberedValue3 == ComposerCompanion.EMPTY) {
                        rememberedValue3 = new MultiActionTask(
                                hiddenItems, item, section, index, 6);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0<?> markViewed = (Function0<?>) rememberedValue3;
                    // The last argument passes indexFlags through, adds 0x6000 and shifts the
                    // modifier's values in dirty up by 9 bits; for dirty 36 (modifier changed,
                    // index changed) that is 32 | 0x6000 | 0x800 = 0x6820.
                    UiHelpers.RankBadge(item, index, onClick, modifier, impression, markViewed, composer,
                            indexFlags | 0x6000 | (dirty << 9) & 0x1c00);
                } else {
                    // When nothing changed, the composer jumps over this group's stored content
                    // and keeps the card emitted earlier.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every other kind renders a plain grid card, and the field roles shift again: payload
            // holds the section, action the featured content, label the click handler and onClick
            // the title.
            default: {
                int flags = (Integer) p4;
                Modifier modifier = (Modifier) p1;
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                modifier.getClass();
                HomeSection section = (HomeSection) this.payload;
                FeaturedContent featured = (FeaturedContent) this.action;
                Function1<?, ?> onItemClick = (Function1<?, ?>) this.label;
                String sectionTitle = (String) this.onClick;
                Function2<?, ?, ?> analytics = (Function2<?, ?, ?>) this.content;
                Set<?> hiddenItems = (Set<?>) this.extra;
                int dirty;
                // Merges the caller's flags and runs the skip test exactly as kind 1 does.
                if ((flags & 6) == 0) {
                    dirty = flags | (composer.changed(modifier) ? 4 : 2);
                } else {
                    dirty = flags;
                }
                if ((flags & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                boolean mustRender = (dirty & 0x93) != 146;
                if (composer.shouldExecute(mustRender, dirty & 1)) {
                    ComposableFlag flag = ComposableSingletons2.flag;
                    int i = index;
                    // Worked example for seven items: the first row count is 3, so positions 0, 1
                    // and 2 map to items 0, 2 and 4, and positions 3, 4, 5 and 6 map to items 1,
                    // 3, 5 and 7.
                    if (section instanceof HomeSection.Vertical3GridCardx2) {
                        // The first row takes the even items, the following rows the odd ones.
                        int firstRowCount = Math.min(3, featured.getItems().size());
                        if (i < firstRowCount) {
                            i *= 2;
                        } else {
                            i = ((i - firstRowCount) * 2) + 1;
                        }
                    }
                    // getOrNull returns null past the end, as when position 6 maps to item 7 in a
                    // seven-item list; that case emits an empty group under a key different from
                    // the filled case.
                    Show item = (Show) CollectionsKt.getOrNull(featured.getItems(), i);
                    if (item == null) {
                        composer.startReplaceableGroup(1811146476);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(1811146477);
                        boolean changed = composer.changed(onItemClick)
                                | composer.changed(sectionTitle)
                                | composer.changed(section);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                            rememberedValue = new ItemLambda(
                                    onItemClick, sectionTitle, section, 10);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1<?, ?> onClick = (Function1<?, ?>) rememberedValue;
                        // The mapped index i is compared with changed(i) directly, because the
                        // caller's flags describe only the raw index.
                        boolean changed2 = composer.changed(sectionTitle)
                                | composer.changed(section)
                                | composer.changed(i)
                                | composer.changed(analytics);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == ComposerCompanion.EMPTY) {
                            rememberedValue2 = new ScopeUpdateAction(
                                    sectionTitle, section, i, analytics, 19);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function2<?, ?, ?> impression = (Function2<?, ?, ?>) rememberedValue2;
                        boolean changed3 = composer.changedInstance(hiddenItems)
                                | composer.changedInstance(item)
                                | composer.changed(section)
                                | composer.changed(i);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == ComposerCompanion.EMPTY) {
                            rememberedValue3 = new MultiActionTask(
                                    hiddenItems, item, section, i, 7);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function0<?> markViewed = (Function0<?>) rememberedValue3;
                        // Only the modifier's values in dirty are forwarded, shifted left by 6: a
                        // changed modifier (4) becomes 0x100 and an unchanged one (2) becomes
                        // 0x80.
                        GridCardLayout.render(item, onClick, modifier, impression, markViewed, composer,
                                (dirty << 6) & 0x380);
                        composer.endReplaceableGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
