/*
 * Composable for the search results screen. It collects the shows and recommended-shows paging
 * flows, remembers a grid state and a coroutine scope, and starts three launched effects that
 * report to callback. It then emits a Box filling the padded area, which shows the recommended
 * content when the shows list is confirmed empty and the results grid otherwise. The whole body
 * sits in a restart group: it is skipped when no argument changed, and the group's restart scope
 * re-invokes the function with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public abstract class SearchResultsKt {
    public static final void SearchResults(SearchScreenState searchState,
                                           Function1 callback,
                                           PaddingValues paddingValues, Composer composer,
                                           int changed) {
        // Null arguments fail here with NullPointerException before any composer call.
        searchState.getClass();
        callback.getClass();
        paddingValues.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-765832185);
        // dirty gives each argument a 3-bit slot starting at bit 1: searchState uses bits 1-3,
        // callback 4-6, the literal "search" 7-9 and paddingValues 10-12. A slot the caller left
        // at 0 is filled from the composer, with the low value (2, 16, 128, 1024) for unchanged
        // and the next value (4, 32, 256, 2048) for changed. The mask 0x493 keeps those low bits
        // plus bit 0, and 2 + 16 + 128 + 1024 = 1170 is the all-unchanged pattern.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(searchState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed("search") ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(paddingValues) ? 2048 : 1024;
        }
        // Skips the body when no parameter changed and the group may be skipped
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean flag = ComposerKt.isTraceInProgress();
            LazyPagingItems showsItems = LazyPagingItemsKt.collectAsLazyPagingItems((Flow) searchState.getShowsPagingFlow(), null, composerImpl, 0, 1);
            LazyPagingItems recommendedItems =
                    LazyPagingItemsKt.collectAsLazyPagingItems((Flow) searchState.getRecommendedShowsPagingFlow(), null, composerImpl, 0, 1);
            LazyGridState listState = LazyGridStateKt.rememberLazyGridState(0, 0, composerImpl, 0, 3);
            // rememberedValue returns Composer's empty sentinel on first composition; only then is
            // the scope created and stored, so later recompositions reuse the same scope.
            Object scopeHolder = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (scopeHolder == empty) {
                scopeHolder =
                        EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                composerImpl);
                composerImpl.updateRememberedValue(scopeHolder);
            }
            CoroutineScope scope = (CoroutineScope) scopeHolder;
            boolean isEmpty;
            // Empty means no items and a refresh that finished or failed. While the first page is
            // still loading, isEmpty stays false and the grid branch is shown.
            if (showsItems.getItemCount() == 0 && (
                    showsItems.getLoadState().getRefresh() instanceof androidx.paging.LoadState.NotLoading
                            || showsItems.getLoadState().getRefresh() instanceof androidx.paging.LoadState.Error)) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            Boolean emptyFlag = isEmpty;
            boolean changedEmpty = composerImpl.changed(isEmpty) | composerImpl.changedInstance(searchState);
            // group is the callback slot; 32 means the caller's callback changed, which forces
            // every lambda that captures it to be rebuilt.
            int group = dirty & 0x70;
            boolean invalidate = changedEmpty | group == 32;
            Object lambda = composerImpl.rememberedValue();
            // The effect lambda is rebuilt when isEmpty, searchState or callback changed, but
            // LaunchedEffect restarts its coroutine only when its key, emptyFlag, changes.
            if (invalidate || lambda == empty) {
                lambda = new EmptyStateEffect(isEmpty, searchState, callback, null);
                composerImpl.updateRememberedValue(lambda);
            }
            EffectsKt.LaunchedEffect(emptyFlag, (Function2) lambda, composerImpl, 0);
            Unit unit = Unit.INSTANCE;
            boolean invalidate2 = group == 32 | composerImpl.changedInstance(searchState);
            Object lambda2 = composerImpl.rememberedValue();
            if (invalidate2 || lambda2 == empty) {
                lambda2 = new ResultPageImpressionCoroutine(callback, searchState, null);
                composerImpl.updateRememberedValue(lambda2);
            }
            // Keyed on Unit, this impression effect starts once when the function enters
            // composition and is not restarted by later recompositions.
            EffectsKt.LaunchedEffect(unit, (Function2) lambda2, composerImpl, 0);
            String screenTitle = searchState.getScreenTitle();
            String sectionId = searchState.getSectionID();
            // Moves the "search" slot (bits 7-9) up three bits into bits 10-12, the slot of
            // trackItems' fourth argument, which is the same literal; for example, 256 becomes
            // 2048.
            int shiftedFlags = dirty << 3 & 0x1c00;
            ScopeCloser.trackItems(listState, showsItems, screenTitle, "search", sectionId, composerImpl,
                    0x40 | shiftedFlags);
            SearchScroll.observeScroll(listState, composerImpl, 0);
            boolean showRecommended;
            // Results-count reporting depends on there being at least one shows item with a
            // finished refresh, and its effect restarts whenever that flag flips.
            if (showsItems.getItemCount() > 0
                    && showsItems.getLoadState().getRefresh() instanceof androidx.paging.LoadState.NotLoading) {
                showRecommended = true;
            } else {
                showRecommended = false;
            }
            Boolean showRecommendedFlag = showRecommended;
            boolean changedRecommended =
                    composerImpl.changed(showRecommended) | group == 32
                            | composerImpl.changedInstance(searchState);
            Object lambda3 = composerImpl.rememberedValue();
            if (changedRecommended || lambda3 == empty) {
                lambda3 = new ResultsCountEffect(showRecommended, callback, searchState, null);
                composerImpl.updateRememberedValue(lambda3);
            }
            EffectsKt.LaunchedEffect(showRecommendedFlag, (Function2) lambda3, composerImpl, 0);
            // Inline Box: fill the whole size, apply the caller's padding, and align children
            // top-start without propagating minimum constraints.
            Modifier padded =
                    PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), paddingValues);
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            Function0 ctor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when an applier is present; invalidApplier throws
            // otherwise.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new layout node is created on first insertion. On recomposition the existing node
            // is reused, and only the four properties below are updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ctor);
            } else {
                composerImpl.useNode();
            }
            UiKitBridge.setNodeValue(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiKitBridge.setNodeValue(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            UiKitBridge.setNodeValue(composerImpl, compoundHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            UiKitBridge.setNodeValue(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance columnDefaults = BoxScopeInstance.INSTANCE;
            // Each branch uses its own replace-group key, so switching between empty and results
            // does not reuse the other branch's remembered lambdas.
            if (isEmpty) {
                composerImpl.startReplaceGroup(1609456866);
                boolean callbackChanged = group == 32;
                boolean changedContent = composerImpl.changedInstance(searchState) | callbackChanged
                        | composerImpl.changedInstance(scope);
                int queryGroup = dirty & 0x380;
                boolean changedState = changedContent | queryGroup == 256;
                Object lambda4 = composerImpl.rememberedValue();
                // Rebuilt when searchState, callback, scope or the "search" slot changed.
                if (changedState || lambda4 == empty) {
                    lambda4 = new ScreenContentLambda(callback, searchState, scope);
                    composerImpl.updateRememberedValue(lambda4);
                }
                Function3 contentFn = (Function3) lambda4;
                int contentChanged = (group == 32 ? 1 : 0) | (queryGroup == 256 ? 1 : 0);
                Object lambda5 = composerImpl.rememberedValue();
                if (contentChanged != 0 || lambda5 == empty) {
                    lambda5 = new SearchEmptyHeader(callback);
                    composerImpl.updateRememberedValue(lambda5);
                }
                // The recommended paging items, the current query and callback go to the
                // empty-state content.
                AnimatedContentHelper.show(recommendedItems, contentFn, (Function2) lambda5, null,
                        searchState.getSearchQuery(), callback, composerImpl,
                        8 | shiftedFlags | dirty << 15 & 0x380000);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1612112605);
                PlaceholderContent placeholder = new PlaceholderContent(2);
                // Content padding is sdp 16 on both sides, sdp 2 on top and 0 at the bottom; the
                // two spacings use sdp 12 and sdp 16.
                float startPadding = UiKitBridge.sdp(16, 6, composerImpl);
                float endPadding = UiKitBridge.sdp(16, 6, composerImpl);
                PaddingValues contentPadding =
                        UiKitBridge.paddingValues(startPadding, UiKitBridge.sdp(2, 6, composerImpl),
                                endPadding, 0.0F);
                Arrangement.HorizontalOrVertical verticalSpacing = HomeBridge.spacedBy(UiKitBridge.sdp(12, 6, composerImpl));
                Arrangement.HorizontalOrVertical horizontalSpacing =
                        HomeBridge.spacedBy(UiKitBridge.sdp(16, 6, composerImpl));
                // The grid content lambda also captures showsItems, so a new paging items instance
                // rebuilds it too.
                boolean invalidateContent =
                        composerImpl.changedInstance(searchState) | composerImpl.changedInstance(showsItems)
                                | group == 32
                                | composerImpl.changedInstance(scope) | (dirty & 0x380) == 256;
                Object lambda6 = composerImpl.rememberedValue();
                if (invalidateContent || lambda6 == empty) {
                    MultiLambda gridContent =
                            new MultiLambda(13, showsItems, searchState, callback, scope);
                    composerImpl.updateRememberedValue(gridContent);
                    lambda6 = gridContent;
                }
                SearchLayoutPartsKt.ResultGrid(placeholder, null, listState, contentPadding, verticalSpacing,
                        horizontalSpacing, null, false, null,
                        (Function1) lambda6, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            // When the body is skipped, the previously emitted content stays as it is.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when the body can be invalidated. The update lambda
        // captures the original arguments and changed, so the runtime can recompose just this
        // function.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SearchResultsUpdate(searchState, callback, paddingValues, changed, 1));
        }
    }
}
