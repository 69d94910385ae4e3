/*
 * Composes the home screen from the view model's state as one of three bodies: an error box with a
 * retry action, a centered progress indicator, or the main scaffold. On the main path it launches
 * a start-up effect once and builds the visible tab items from the user state and two flags. It
 * relaunches two effects when their key values change and routes back presses to an action that
 * shares a remembered exit-dialog flag. A confirm dialog is shown while that flag is true. Each
 * exit ends the restart group and, when a scope comes back, registers a HomeScreenRestart so the
 * runtime can run it again with the same arguments.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import story.tv.drama.reels.app.Route;
import story.tv.drama.reels.core.domain.UserState;
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel;
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel;

public abstract class HomeScreenKt {
    public static final void HomeScreen(NavHostController backStackEntry, HomeParentViewModel viewModel, HomeCallbacks homeCallbacks, String startRoute, String startParam, Composer composer, int changed) {
        // Throws on a null controller before any group is started.
        backStackEntry.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-840450254);
        Applier applier = composerImpl.getApplier();
        // Each parameter owns a three-bit slot in dirty. It gets its higher value when the
        // composer reports a change and its lower one otherwise: 4/2, 32/16, 256/128, 2048/1024
        // and 16384/8192 in parameter order. The caller's changed bits are ORed in as well.
        int dirty = changed | (composerImpl.changedInstance(backStackEntry) ? 4 : 2) | (composerImpl.changedInstance(viewModel) ? 32 : 16)
                | (composerImpl.changed(homeCallbacks) ? 256 : 128) | (composerImpl.changed(startRoute) ? 2048 : 1024)
                | (composerImpl.changed(startParam) ? 16384 : 8192);
        ScopeUpdateScope scope;
        HomeScreenRestart restart;
        // The mask keeps bit 0 and the lowest bit of each slot, and the lower values sum to
        // 2+16+128+1024+8192 = 9362. The test is therefore false only when every slot reads
        // unchanged and bit 0 is clear, and only then may the composer skip the body.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Every getValue on uiState below reads the latest collected NavState, and a new value
            // triggers recomposition.
            State uiState = SnapshotStateKt.collectAsState(viewModel.getState(), null, composerImpl, 0, 1);
            Object showExitDialogValue = composerImpl.rememberedValue();
            // Sentinel meaning a remembered slot holds nothing yet; each remember block below
            // compares against it.
            Object empty = Composer.Companion.getEmpty();
            if (showExitDialogValue == empty) {
                // Created once and kept across recompositions; the back action and the dialog's
                // dismiss callback share this one state object.
                showExitDialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(showExitDialogValue);
            }
            MutableState showExitDialog = (MutableState) showExitDialogValue;
            LazyListState.Companion.getClass();
            Saver saver = LazyListState.Companion.getSaver();
            Object[] inputs = new Object[0];
            Object initializer = composerImpl.rememberedValue();
            if (initializer == empty) {
                // Remembered so rememberSaveable gets the same initializer each time; it only runs
                // when nothing was saved, starting at item 0, offset 0.
                initializer = (Function0<LazyListState>) () -> new LazyListState(0, 0);
                composerImpl.updateRememberedValue(initializer);
            }
            // The key and the list saver let the scroll position come back after the saved
            // instance state is restored.
            LazyListState scrollState = (LazyListState) RememberSaveableKt.rememberSaveable(inputs, saver, "home_scroll", (Function0<LazyListState>) initializer, composerImpl, 3456, 0);
            Object startupValue = composerImpl.rememberedValue();
            if (startupValue == empty) {
                // Start-up flag, false at first and kept across recompositions; it is handed to
                // StartupEffect.
                startupValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(startupValue);
            }
            MutableState startupState = (MutableState) startupValue;
            // A positive target id becomes a Long key, while every id of 0 or below maps to Unit
            // and so counts as one key; 42 gives 42L, while 0 and -1 both give Unit.
            Object targetKey = ((NavState) uiState.getValue()).getTargetId() > 0L ? Long.valueOf(((NavState) uiState.getValue()).getTargetId()) : Unit.INSTANCE;
            // Looked up with this composer and passed only to the start-up effect.
            PermissionsViewModel permissionsViewModel = ViewOwnerRegistry.permissionsViewModel(composerImpl);
            // Error wins over the loader: when both flags are set only the error box is shown,
            // because this branch returns first.
            if (((NavState) uiState.getValue()).getHasError()) {
                composerImpl.startReplaceGroup(1806571634);
                Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                Alignment.Companion.getClass();
                MeasurePolicy measurePolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = UiKitNodes.materialize(composerImpl, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = UiKitNodes.constructor();
                if (applier == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                // On first composition the node is created from the factory; on later passes the
                // existing node is reused.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
                Updater.set(composerImpl, localMap, UiNodeSetters.SET_LOCAL_MAP);
                Updater.setHash(composerImpl, hashCode, UiNodeSetters.SET_HASH);
                Updater.apply(composerImpl, UiNodeSetters.ON_ATTACH);
                Updater.set(composerImpl, materialized, UiNodeSetters.SET_MODIFIER);
                Object boxScope = UiKitNodes.boxScope();
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object retryAction = composerImpl.rememberedValue();
                // Rebuilt only for a different view model instance, so the error content keeps one
                // stable retry lambda.
                if (viewModelChanged || retryAction == empty) {
                    retryAction = new ViewModelCallback(viewModel, 1);
                    composerImpl.updateRememberedValue(retryAction);
                }
                ErrorContentKt.ErrorContent(0, composerImpl, null, (Function0) retryAction);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                // This branch closes the restart group itself and returns, so the shared end of
                // the method is not reached; the restart takes the caller's changed flags, not
                // dirty.
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new HomeScreenRestart(backStackEntry, viewModel, homeCallbacks, startRoute, startParam, changed, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // Empty counterpart of the error group, so the group sequence below is the same
            // whichever way the check went.
            composerImpl.startReplaceGroup(1806877232);
            composerImpl.endReplaceGroup();
            // The loader fills the screen with its indicator centered and returns before any
            // effect below is started.
            if (((NavState) uiState.getValue()).getShowLoader()) {
                composerImpl.startReplaceGroup(1806909968);
                Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                Alignment.Companion.getClass();
                MeasurePolicy measurePolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = UiKitNodes.materialize(composerImpl, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = UiKitNodes.constructor();
                if (applier == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
                Updater.set(composerImpl, localMap, UiNodeSetters.SET_LOCAL_MAP);
                Updater.setHash(composerImpl, hashCode, UiNodeSetters.SET_HASH);
                Updater.apply(composerImpl, UiNodeSetters.ON_ATTACH);
                Updater.set(composerImpl, materialized, UiNodeSetters.SET_MODIFIER);
                Object boxScope = UiKitNodes.boxScope();
                HomeScaffoldBridge.circularProgress(composerImpl, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new HomeScreenRestart(backStackEntry, viewModel, homeCallbacks, startRoute, startParam, changed, 2);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(1807094480);
            composerImpl.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            // Bits 0xe000 equal to 16384 mean startParam changed, and bits 0x1c00 equal to 2048
            // mean startRoute changed. Using | rather than || makes both changedInstance calls run
            // every time, so each one records its value.
            boolean startupChanged = (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(permissionsViewModel);
            Object startupEffect = composerImpl.rememberedValue();
            if (startupChanged || startupEffect == empty) {
                startupEffect = new StartupEffect(startParam, startRoute, startupState, viewModel, permissionsViewModel, null);
                composerImpl.updateRememberedValue(startupEffect);
            }
            // Keyed by Unit, which never changes, so the start-up effect launches once when this
            // point enters composition; a rebuilt StartupEffect is stored but does not restart the
            // running one.
            EffectsKt.LaunchedEffect(unit, (Function2) startupEffect, composerImpl, 0);
            Object navItemsValue = composerImpl.rememberedValue();
            // Built once with no keys; Free Trial and Subscription both use the premium icon for
            // their normal and selected states.
            if (navItemsValue == empty) {
                Pair[] pairs = new Pair[6];
                Route.HomeGraph.HomeTab homeDestination = Route.HomeGraph.HomeTab.INSTANCE;
                AppResources.Drawables drawables = AppResources.Drawables.INSTANCE;
                drawables.getClass();
                DrawableRef homeIcon = (DrawableRef) HomeDrawables.homeIcon.getValue();
                DrawableRef homeIconSelected = (DrawableRef) HomeDrawables.homeIconSelected.getValue();
                NavItem homeItem = new NavItem(homeIcon, homeIconSelected, "Home");
                Pair homePair = new Pair<>(homeDestination, homeItem);
                Route.HomeGraph.ExploreTab exploreDestination = Route.HomeGraph.ExploreTab.INSTANCE;
                DrawableRef exploreIcon = (DrawableRef) HomeDrawables.exploreIcon.getValue();
                DrawableRef exploreIconSelected = (DrawableRef) HomeDrawables.exploreIconSelected.getValue();
                NavItem exploreItem = new NavItem(exploreIcon, exploreIconSelected, "Explore");
                Pair explorePair = new Pair<>(exploreDestination, exploreItem);
                Route.HomeGraph.PremiumTab freeTrialDestination = Route.HomeGraph.PremiumTab.INSTANCE;
                DrawableRef freeTrialIcon = HomeDrawables.premiumIcon(drawables);
                DrawableRef freeTrialIconSelected = HomeDrawables.premiumIcon(drawables);
                NavItem freeTrialItem = new NavItem(freeTrialIcon, freeTrialIconSelected, "Free Trial");
                Pair freeTrialPair = new Pair<>(freeTrialDestination, freeTrialItem);
                Route.HomeGraph.ProfileTab profileDestination = Route.HomeGraph.ProfileTab.INSTANCE;
                DrawableRef profileIcon = (DrawableRef) HomeDrawables.profileIcon.getValue();
                DrawableRef profileIconSelected = (DrawableRef) HomeDrawables.profileIconSelected.getValue();
                NavItem profileItem = new NavItem(profileIcon, profileIconSelected, "Profile");
                Pair profilePair = new Pair<>(profileDestination, profileItem);
                Route.HomeGraph.SubscribeTab subscriptionDestination = Route.HomeGraph.SubscribeTab.INSTANCE;
                DrawableRef subscriptionIcon = HomeDrawables.premiumIcon(drawables);
                DrawableRef subscriptionIconSelected = HomeDrawables.premiumIcon(drawables);
                NavItem subscriptionItem = new NavItem(subscriptionIcon, subscriptionIconSelected, "Subscription");
                Pair subscriptionPair = new Pair<>(subscriptionDestination, subscriptionItem);
                Route.HomeGraph.MyListTab myListDestination = Route.HomeGraph.MyListTab.INSTANCE;
                DrawableRef myListIcon = (DrawableRef) HomeDrawables.myListIcon.getValue();
                DrawableRef myListIconSelected = (DrawableRef) HomeDrawables.myListIconSelected.getValue();
                NavItem myListItem = new NavItem(myListIcon, myListIconSelected, "My List");
                Pair myListPair = new Pair<>(myListDestination, myListItem);
                pairs[0] = homePair;
                pairs[1] = explorePair;
                pairs[2] = freeTrialPair;
                pairs[3] = profilePair;
                pairs[4] = subscriptionPair;
                pairs[5] = myListPair;
                navItemsValue = MapsKt.mapOf(pairs);
                composerImpl.updateRememberedValue(navItemsValue);
            }
            // Route-to-item lookup passed to PlanRules.addItem for each route added.
            Map map = (Map) navItemsValue;
            UserState userState = ((NavState) uiState.getValue()).getUserState();
            boolean showExplore = ((NavState) uiState.getValue()).getShowExplore();
            boolean showMyList = ((NavState) uiState.getValue()).getShowMyList();
            // The item list is rebuilt only when the user state ordinal or either flag changes;
            // the three changed calls are joined with | so each runs and records its value on
            // every pass.
            boolean itemsChanged = composerImpl.changed(userState.ordinal()) | composerImpl.changed(showExplore) | composerImpl.changed(showMyList);
            Object itemsValue = composerImpl.rememberedValue();
            if (itemsChanged || itemsValue == empty) {
                PlanRules planRules = PlanRules.INSTANCE;
                UserState currentUserState = ((NavState) uiState.getValue()).getUserState();
                boolean currentShowExplore = ((NavState) uiState.getValue()).getShowExplore();
                boolean currentShowMyList = ((NavState) uiState.getValue()).getShowMyList();
                planRules.getClass();
                map.getClass();
                currentUserState.getClass();
                ArrayList items = new ArrayList<>();
                // Order is fixed: Home, Explore when shown, one plan item by user state, My List
                // when shown, Profile last. Example: NON_PREMIUM with showExplore true and
                // showMyList false gives Home, Explore, Subscription, Profile; PREMIUM_ACTIVE with
                // both flags false gives Home, Profile.
                PlanRules.addItem(items, Route.HomeGraph.HomeTab.INSTANCE, map, true);
                if (currentShowExplore) {
                    PlanRules.addItem(items, Route.HomeGraph.ExploreTab.INSTANCE, map, true);
                }
                // TRIAL_ELIGIBLE adds the Free Trial route, NON_PREMIUM and
                // PREMIUM_MANDATE_CANCELED add Subscription, and PREMIUM_ACTIVE, PAUSED and
                // UNDEFINED add no plan item.
                switch (currentUserState) {
                    case TRIAL_ELIGIBLE:
                        PlanRules.addItem(items, Route.HomeGraph.PremiumTab.INSTANCE, map, false);
                        break;
                    case NON_PREMIUM:
                    case PREMIUM_MANDATE_CANCELED:
                        PlanRules.addItem(items, Route.HomeGraph.SubscribeTab.INSTANCE, map, false);
                        break;
                    case PREMIUM_ACTIVE:
                    case PAUSED:
                    case UNDEFINED:
                        break;
                    default:
                        break;
                }
                if (currentShowMyList) {
                    PlanRules.addItem(items, Route.HomeGraph.MyListTab.INSTANCE, map, true);
                }
                PlanRules.addItem(items, Route.HomeGraph.ProfileTab.INSTANCE, map, true);
                // The stored list is reused as is until one of the three keys changes.
                composerImpl.updateRememberedValue(items);
                itemsValue = items;
            }
            List list = (List) itemsValue;
            UserState effectUserState = ((NavState) uiState.getValue()).getUserState();
            boolean userStateEffectChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel);
            Object userStateEffect = composerImpl.rememberedValue();
            if (userStateEffectChanged || userStateEffect == empty) {
                userStateEffect = new UserStateEffect(viewModel, uiState, null);
                composerImpl.updateRememberedValue(userStateEffect);
            }
            // Keyed by the user state, so this effect is cancelled and relaunched whenever that
            // value changes, not on other NavState changes.
            EffectsKt.LaunchedEffect(effectUserState, (Function2) userStateEffect, composerImpl, 0);
            Boolean effectTrigger = ((NavState) uiState.getValue()).getEffectTrigger();
            boolean flagEffectChanged = composerImpl.changed(uiState);
            Object flagEffect = composerImpl.rememberedValue();
            if (flagEffectChanged || flagEffect == empty) {
                flagEffect = new FlagEffect(uiState, null);
                composerImpl.updateRememberedValue(flagEffect);
            }
            // Keyed by the nullable trigger, so it relaunches on any change of that value,
            // including to or from null.
            EffectsKt.LaunchedEffect(effectTrigger, (Function2) flagEffect, composerImpl, 0);
            boolean backActionChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel);
            Object backAction = composerImpl.rememberedValue();
            if (backActionChanged || backAction == empty) {
                backAction = new ActionFunction(viewModel, showExitDialog, uiState, 21);
                composerImpl.updateRememberedValue(backAction);
            }
            // Always enabled, so every back press reaching this screen goes to backAction, which
            // holds the exit-dialog flag.
            BackHandlerKt.BackHandler(true, (Function0) backAction, composerImpl, 6, 0);
            // These two actions are sent from composition, once each time the dialog is shown.
            if ((Boolean) showExitDialog.getValue()) {
                // This group is present only while the flag is true, so its remembered values
                // exist only while the dialog is shown.
                composerImpl.startReplaceGroup(1812150828);
                Object popupSeenValue = composerImpl.rememberedValue();
                if (popupSeenValue == empty) {
                    viewModel.onAction(new HomeParentAction.TrackEvent("app_exit_popup_seen", MapsKt.emptyMap(), CollectionsKt.listOf(AnalyticsSdk.ALL)));
                    viewModel.onAction(HomeParentAction.SyncAnalytics.INSTANCE);
                    // The stored Unit stops later recompositions in this group from sending again;
                    // hiding the dialog leaves the group and drops it.
                    composerImpl.updateRememberedValue(Unit.INSTANCE);
                }
                ThemeColors.INSTANCE.getClass();
                long primaryColor = ThemeColors.primary;
                long secondaryColor = ThemeColors.secondary;
                boolean confirmChanged = composerImpl.changedInstance(viewModel);
                Object confirmValue = composerImpl.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new ViewModelCallback(viewModel, 2);
                    composerImpl.updateRememberedValue(confirmValue);
                }
                Function0 onConfirm = (Function0) confirmValue;
                boolean cancelChanged = composerImpl.changedInstance(viewModel);
                Object cancelValue = composerImpl.rememberedValue();
                if (cancelChanged || cancelValue == empty) {
                    cancelValue = new ViewModelCallback(viewModel, 3);
                    composerImpl.updateRememberedValue(cancelValue);
                }
                Function0 onCancel = (Function0) cancelValue;
                // Needs no keys because it captures only the exit-dialog flag, which is itself
                // remembered once.
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateSetter(showExitDialog, 3);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                // Confirm and cancel capture the view model, while dismiss captures only the local
                // flag.
                ConfirmDialogKt.ConfirmDialog(null, "Exit App", "Are you sure you want to exit?", primaryColor, secondaryColor, "Exit", "Cancel", onConfirm, onCancel,
                        (Function0) dismissValue, true, null, null, composerImpl, 807103926, 6, 6144);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1813661520);
                composerImpl.endReplaceGroup();
            }
            HomeScreenSingletons.INSTANCE.getClass();
            // The scaffold gets a shared top bar, a composable built from the item list, view
            // model and state, and a content composable fed targetKey, the scroll state, the
            // controller and the callbacks. Each wrapper is remembered, and its captured values
            // are refreshed on recomposition.
            HomeScaffoldBridge.scaffold((Function2) HomeScreenSingletons.topBar, (Function2) ComposableLambdaKt.rememberComposableLambda(-593129865, true, new SwitchedFunction2(list, viewModel, (MutableState) uiState), composerImpl, 54),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1017714753, true, new PaymentSheetContent(targetKey, viewModel, uiState, backStackEntry, scrollState, homeCallbacks, 0), composerImpl, 54), composerImpl, 0);
        } else {
            // Nothing changed and skipping is allowed, so the content emitted last time stays.
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The last argument marks which exit registered the restart: 0 here, 1 after the error
        // box, 2 after the loader.
        restart = new HomeScreenRestart(backStackEntry, viewModel, homeCallbacks, startRoute, startParam, changed, 0);
        scope.updateScope(restart);
    }
}
