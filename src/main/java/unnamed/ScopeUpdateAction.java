/*
 * One two-argument callback class covers twenty behaviours, chosen by kind. Each constructor
 * stores up to three captured values in first, second and third, plus an int index, and invoke
 * casts them back to the types its kind expects. Most kinds treat the two arguments as a composer
 * and an Integer and forward the captured values to one composable function. Kinds 5, 18 and 19
 * instead treat the arguments as an event name and a parameter map, add section details to the map
 * and forward the event.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavHostController;

import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel;

import unnamed.compose.ComposeUtils;
import unnamed.composelibs12.menu.SheetScreens;

public final class ScopeUpdateAction implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 19 have their own case, and every other value,
     * including 20, runs the default branch.
     */
    public final int kind;
    /**
     * The types of the captured values depend on kind. invoke casts them without checks, so a
     * constructor call with mismatched values fails with a ClassCastException on first invocation.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Most kinds set bit 0 of this value before passing it on, and kinds 5, 18 and 19 turn it into
     * the pos_id string. Kinds 2, 7, 10 and the default pass it unchanged as a separate argument.
     */
    public final int index;

    /**
     * Fixes kind at 10 for the list-column case; the trailing int is not stored.
     */
    public ScopeUpdateAction(int index, List list, LazyListState homeTabController, Function1 callback, int ignored) {
        this.kind = 10;
        this.index = index;
        this.first = list;
        this.second = homeTabController;
        this.third = callback;
    }

    /**
     * Fixes kind at 7; value and extra are passed untouched to BundleKeyErrors.report.
     */
    public ScopeUpdateAction(LazyLayoutItemProvider errorSource, Object value, int index, Object extra, int ignored) {
        this.kind = 7;
        this.first = errorSource;
        this.second = value;
        this.index = index;
        this.third = extra;
    }

    /**
     * The caller chooses kind here, so the captured objects must match the casts in that kind's
     * case.
     */
    public ScopeUpdateAction(Object first, Object second, Object third, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    /**
     * Used for the event-forwarding kinds. sectionName may be null, in which case the event gets
     * an empty section_name.
     */
    public ScopeUpdateAction(String sectionName, HomeSection homeSection, int index, Function2 onEvent, int kind) {
        this.kind = kind;
        this.first = sectionName;
        this.second = homeSection;
        this.index = index;
        this.third = onEvent;
    }

    /**
     * Fixes kind at 1. The handler goes into third, while first and second are passed on as opaque
     * values.
     */
    public ScopeUpdateAction(ComposableLambda exploreActionHandler, Object first, Object second, int index) {
        this.kind = 1;
        this.third = exploreActionHandler;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    /**
     * Fixes kind at 20, which no case lists, so the default branch serves it.
     */
    public ScopeUpdateAction(WebViewState webViewState, String text, Function0 action, int index, int ignored) {
        this.kind = 20;
        this.first = webViewState;
        this.second = text;
        this.third = action;
        this.index = index;
    }

    /**
     * Fixes kind at 2. Here the unused int comes before index, unlike in the other constructors.
     */
    public ScopeUpdateAction(Modifier modifier, ContextMenuColors tabState, Function1 callback, int ignored, int index) {
        this.kind = 2;
        this.first = modifier;
        this.second = tabState;
        this.third = callback;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // The fallback section name for a null title. It is a local, so each call starts from the
        // empty string.
        String sectionName = "";
        int index = this.index;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                OffsetProvider timeSource = (OffsetProvider) first;
                Alignment alignmentCompanion = (Alignment) second;
                Function2 exploreActionHandler = (Function2) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Each composable case casts arg2 to Integer only to reject a wrong type or null,
                // and its value is not used. The flags passed on come from index with bit 0 set,
                // so 6 becomes 7 and 7 stays 7.
                AndroidSelectionHandles_androidKt.HandlePopup(timeSource, alignmentCompanion, exploreActionHandler, composer, ComposeUtils.interleaveBits(index | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambda exploreActionHandler = (ComposableLambda) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Unlike in the other cases, the low bit is set after interleaveBits instead of
                // before it; for index 4 the call receives interleaveBits(4) | 1.
                exploreActionHandler.invoke(first, second, composer, ComposeUtils.interleaveBits(index) | 1);
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) first;
                ContextMenuColors tabState = (ContextMenuColors) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Flags are built from the constant 1, and the stored index is passed as a
                // separate final argument.
                ContextMenuUi_androidKt.ContextMenuColumnBuilder(modifier, tabState, callback, composer, ComposeUtils.interleaveBits(1), this.index);
                return Unit.INSTANCE;
            }
            case 3: {
                ContextMenuColors tabState = (ContextMenuColors) first;
                Modifier modifier = (Modifier) second;
                Function3 exploreActionHandler = (Function3) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ContextMenuUi_androidKt.ContextMenuColumn(tabState, modifier, exploreActionHandler, composer, ComposeUtils.interleaveBits(index | 1), 0);
                return Unit.INSTANCE;
            }
            case 4: {
                TextContextMenuSession resourceHandle = (TextContextMenuSession) first;
                TextContextMenuDataProvider lookup = (TextContextMenuDataProvider) second;
                Function0 action = (Function0) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                SheetScreens.ShowSheet(resourceHandle, lookup, action, composer, ComposeUtils.interleaveBits(index | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                String title = (String) first;
                HomeSection.GenericV3 genericV3 = (HomeSection.GenericV3) second;
                Function2 onEvent = (Function2) third;
                String eventName = (String) arg1;
                Map params = (Map) arg2;
                // A null event name or map throws a NullPointerException here, before anything is
                // forwarded.
                eventName.getClass();
                params.getClass();
                // A null title leaves section_name as the empty string. section_id comes from the
                // section, and pos_id is index as text, so index 3 gives "3".
                if (title != null) {
                    sectionName = title;
                }
                // The section keys are merged with the caller's params; MapUtils.merge decides
                // which side wins on a duplicate key.
                Map merged = MapUtils.merge(params, MapUtils.toMap(new Pair("section_name", sectionName), new Pair("section_id", genericV3.getId()), new Pair("pos_id", String.valueOf(index))));
                // With no onEvent, the merged map is built and then dropped.
                if (onEvent != null) {
                    onEvent.invoke(eventName, merged);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                HomeTabViewModel homeTabViewModel = (HomeTabViewModel) first;
                NavHostController navBackStackEntry = (NavHostController) second;
                LazyListState homeTabController = (LazyListState) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                HomeSectionsKt.observeNavigation(homeTabViewModel, navBackStackEntry, homeTabController, composer, ComposeUtils.interleaveBits(index | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                LazyLayoutItemProvider errorSource = (LazyLayoutItemProvider) first;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The raw second and third values and index go straight to the report call, with
                // flags fixed at interleaveBits(1).
                DispatchStandIns.privateStatic("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt", "SkippableItem-JVlU9Rs", errorSource, this.second, this.index, this.third, composer, ComposeUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 8: {
                SaveableStateHolder tabStateModel = (SaveableStateHolder) first;
                Function2 content = (Function2) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                tabStateModel.SaveableStateProvider(second, content, composer, ComposeUtils.interleaveBits(index | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                LifecycleOwner lifecycleSource = (LifecycleOwner) first;
                LifecycleStartStopEffectScope lifecycleObserver = (LifecycleStartStopEffectScope) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                DispatchStandIns.privateStatic("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleStartEffectImpl", lifecycleSource, lifecycleObserver, callback, composer, ComposeUtils.interleaveBits(index | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                List list = (List) first;
                LazyListState homeTabController = (LazyListState) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // index is passed first and unmodified, and the flags are fixed at
                // interleaveBits(1).
                ScreenUtils.renderTabs(this.index, list, homeTabController, callback, composer, ComposeUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 11: {
                ExploreViewModel exploreViewModel = (ExploreViewModel) first;
                PagerState clampedSizeModifier = (PagerState) second;
                NavHostController navEntry = (NavHostController) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ExploreScreenKt.ExploreContent(exploreViewModel, clampedSizeModifier, navEntry, composer, ComposeUtils.interleaveBits(index | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Modifier modifier = (Modifier) first;
                ProfileState scheduleSpec = (ProfileState) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ProfileScreen.INSTANCE.Content(modifier, scheduleSpec, callback, composer, ComposeUtils.interleaveBits(index | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                HomeSection homeSection = (HomeSection) first;
                FeaturedContent featuredContent = (FeaturedContent) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                SectionRenderer.render(homeSection, featuredContent, callback, composer, ComposeUtils.interleaveBits(index | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Modifier modifier = (Modifier) first;
                NavState navState = (NavState) second;
                NavHostController navBackStackEntry = (NavHostController) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                NavigationContent.show(modifier, navState, navBackStackEntry, composer, ComposeUtils.interleaveBits(index | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                SavedStateStore savedStateStore = (SavedStateStore) first;
                Function2 content = (Function2) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                SavedStateStore.Companion companion = SavedStateStore.Companion;
                savedStateStore.SaveableStateProvider(second, content, composer, ComposeUtils.interleaveBits(index | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                SeeAllModel seeAllModel = (SeeAllModel) first;
                Function1 callback = (Function1) second;
                String text = (String) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                SeeAllScreen.show(seeAllModel, callback, text, composer, ComposeUtils.interleaveBits(index | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                AnnotatedTextHolder annotatedTextHolder = (AnnotatedTextHolder) first;
                Object[] inputs = (Object[]) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                annotatedTextHolder.StyleEffect(inputs, callback, composer, ComposeUtils.interleaveBits(index | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                String title = (String) first;
                HomeSection.VerticalGridTopShows verticalGridTopShows = (HomeSection.VerticalGridTopShows) second;
                Function2 onEvent = (Function2) third;
                String eventName = (String) arg1;
                Map params = (Map) arg2;
                eventName.getClass();
                params.getClass();
                if (title != null) {
                    sectionName = title;
                }
                // Same merge as kind 5, but section_id is read from a VerticalGridTopShows
                // section.
                Map merged = MapUtils.merge(params, MapUtils.toMap(new Pair("section_name", sectionName), new Pair("section_id", verticalGridTopShows.getId()), new Pair("pos_id", String.valueOf(index))));
                if (onEvent != null) {
                    onEvent.invoke(eventName, merged);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                String title = (String) first;
                HomeSection homeSection = (HomeSection) second;
                Function2 onEvent = (Function2) third;
                String eventName = (String) arg1;
                Map params = (Map) arg2;
                eventName.getClass();
                params.getClass();
                if (title != null) {
                    sectionName = title;
                }
                // The general form of the same merge, taking section_id from any HomeSection.
                Map merged = MapUtils.merge(params, MapUtils.toMap(new Pair("section_name", sectionName), new Pair("section_id", homeSection.getId()), new Pair("pos_id", String.valueOf(index))));
                if (onEvent != null) {
                    onEvent.invoke(eventName, merged);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 20 and for any unlisted kind from the generic constructors; a
                // first value that is not a WebViewState then fails the cast.
                WebViewState webViewState = (WebViewState) first;
                String text = (String) second;
                Function0 action = (Function0) third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                WebViewContent.render(webViewState, text, action, this.index, composer, ComposeUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
