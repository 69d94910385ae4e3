package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.core.domain.UserState;
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel;
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel;

public abstract class HomeScreenKt {
    /**
     * Shows an error box, a loading spinner, or the scaffold with bottom navigation, depending on
     * the view model state.
     */
    public static final void HomeScreen(NavBackStackEntry backStackEntry, HomeParentViewModel viewModel, HomeCallbacks homeCallbacks, String startRoute, String startParam, Composer composer, int changed) {
        backStackEntry.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-840450254);
        NodeApplier applier = composerImpl.applier;
        // Bit 0 forces execution. Each parameter then has a 3-bit slot at shift 3i+1, where 2<<3i
        // means unchanged and 4<<3i means changed. If all five are unchanged the mask reads
        // 2+16+128+1024+8192 = 9362 = 0x2492, and the body is skipped.
        int dirty = changed | (composerImpl.changedInstance(backStackEntry) ? 4 : 2) | (composerImpl.changedInstance(viewModel) ? 32 : 16)
                | (composerImpl.changed(homeCallbacks) ? 256 : 128) | (composerImpl.changed(startRoute) ? 2048 : 1024)
                | (composerImpl.changed(startParam) ? 16384 : 8192);
        RecomposeScopeImpl scope;
        HomeScreenRestart restart;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            LocalValue localValue = LocalValues.DEFAULT;
            StateHolder uiState = StateCollector.collectAsState(viewModel.getState(), composerImpl);
            Object showExitDialogValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = ComposerConstants.EMPTY;
            // EMPTY marks a slot not yet filled in this composition. The exit dialog flag is
            // created once and starts false.
            if (showExitDialogValue == empty) {
                showExitDialogValue = BundleKeyErrors.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(showExitDialogValue);
            }
            StateHolder showExitDialog = (StateHolder) showExitDialogValue;
            ActivityCountModel.Companion.getClass();
            SaverPair saver = ActivityCountModel.SAVER;
            Object[] inputs = new Object[0];
            Object initializer = composerImpl.rememberedValue();
            if (initializer == empty) {
                initializer = new LazyInitializerLambda(11);
                composerImpl.updateRememberedValue(initializer);
            }
            // The scroll model is saved under "home_scroll" through its saver, so it is restored
            // when the screen is recreated.
            ActivityCountModel scrollState = (ActivityCountModel) DensityHelper.rememberSaveable(inputs, saver, "home_scroll", (Function0) initializer, composerImpl, 3456, 0);
            Object startupValue = composerImpl.rememberedValue();
            if (startupValue == empty) {
                startupValue = BundleKeyErrors.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(startupValue);
            }
            StateHolder startupState = (StateHolder) startupValue;
            // A non-positive targetId is replaced by Unit, so every such id yields the same key.
            Object targetKey = ((HomeScreenStateUi) uiState.getValue()).targetId > 0L ? Long.valueOf(((HomeScreenStateUi) uiState.getValue()).targetId) : Unit.INSTANCE;
            PermissionsViewModel permissionsViewModel = ViewOwnerRegistry.permissionsViewModel(composerImpl);
            // The error branch closes the restart group itself and returns early. Nothing below
            // composes while hasError is true.
            if (((HomeScreenStateUi) uiState.getValue()).hasError) {
                composerImpl.startReplaceGroup(1806571634);
                Modifier modifier = ModifierFactory.fillMaxSize(Modifier.Companion, 1.0F);
                BoxAlignment.Companion.getClass();
                LayoutPolicy measurePolicy = BoxLayout.measurePolicy(Alignments.START, false);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap localMap = composerImpl.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                UiNode.Companion.getClass();
                NodeFactory nodeFactory = UiNodeSetters.CONSTRUCTOR;
                if (applier == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
                Updater.set(composerImpl, localMap, UiNodeSetters.SET_LOCAL_MAP);
                Updater.setHash(composerImpl, hashCode, UiNodeSetters.SET_HASH);
                Updater.apply(composerImpl, UiNodeSetters.ON_ATTACH);
                Updater.set(composerImpl, materialized, UiNodeSetters.SET_MODIFIER);
                BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object retryAction = composerImpl.rememberedValue();
                // The retry callback is rebuilt only when the view model instance changes.
                if (viewModelChanged || retryAction == empty) {
                    retryAction = new ViewModelCallback(viewModel, 1);
                    composerImpl.updateRememberedValue(retryAction);
                }
                ErrorContentKt.ErrorContent(0, composerImpl, null, (Function0) retryAction);
                composerImpl.end(true);
                composerImpl.end(false);
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new HomeScreenRestart(backStackEntry, viewModel, homeCallbacks, startRoute, startParam, changed, 1);
                    scope.scopeUpdateScopeBlock = restart;
                    return;
                }
                return;
            }
            // The empty replace group keeps the group structure the same whichever branch ran.
            composerImpl.startReplaceGroup(1806877232);
            composerImpl.end(false);
            if (((HomeScreenStateUi) uiState.getValue()).isLoading) {
                composerImpl.startReplaceGroup(1806909968);
                Modifier modifier = ModifierFactory.fillMaxSize(Modifier.Companion, 1.0F);
                BoxAlignment.Companion.getClass();
                LayoutPolicy measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap localMap = composerImpl.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                UiNode.Companion.getClass();
                NodeFactory nodeFactory = UiNodeSetters.CONSTRUCTOR;
                if (applier == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
                Updater.set(composerImpl, localMap, UiNodeSetters.SET_LOCAL_MAP);
                Updater.setHash(composerImpl, hashCode, UiNodeSetters.SET_HASH);
                Updater.apply(composerImpl, UiNodeSetters.ON_ATTACH);
                Updater.set(composerImpl, materialized, UiNodeSetters.SET_MODIFIER);
                BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                ProgressIndicatorKt.CircularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 63);
                composerImpl.end(true);
                composerImpl.end(false);
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new HomeScreenRestart(backStackEntry, viewModel, homeCallbacks, startRoute, startParam, changed, 2);
                    scope.scopeUpdateScopeBlock = restart;
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(1807094480);
            composerImpl.end(false);
            Unit unit = Unit.INSTANCE;
            // 0xe000 and 0x1c00 mask the startParam and startRoute slots; 16384 and 2048 mean
            // changed. The LaunchedEffect is keyed on Unit, so a rebuilt block does not relaunch a
            // running effect.
            boolean startupChanged = (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048 | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(permissionsViewModel);
            Object startupEffect = composerImpl.rememberedValue();
            if (startupChanged || startupEffect == empty) {
                startupEffect = new StartupEffect(startParam, startRoute, startupState, viewModel, permissionsViewModel, null);
                composerImpl.updateRememberedValue(startupEffect);
            }
            EffectsKt.LaunchedEffect(composerImpl, unit, (Function2) startupEffect);
            Object navItemsValue = composerImpl.rememberedValue();
            // The destination-to-item map is built once per composition. Free Trial and
            // Subscription use premiumIcon for both the normal and selected icon.
            if (navItemsValue == empty) {
                Pair[] pairs = new Pair[6];
                SealedVariant.SingletonVariantB homeDestination = SealedVariant.SingletonVariantB.INSTANCE;
                AppResources.Drawables drawables = AppResources.Drawables.INSTANCE;
                ResourceCache cache = HomeDrawables.cache;
                drawables.getClass();
                DrawableRef homeIcon = (DrawableRef) HomeDrawables.homeIcon.getValue();
                DrawableRef homeIconSelected = (DrawableRef) HomeDrawables.homeIconSelected.getValue();
                NavItem homeItem = new NavItem(homeIcon, homeIconSelected, "Home");
                Pair homePair = new Pair<>(homeDestination, homeItem);
                SealedVariant.SingletonVariantA exploreDestination = SealedVariant.SingletonVariantA.INSTANCE;
                DrawableRef exploreIcon = (DrawableRef) HomeDrawables.exploreIcon.getValue();
                DrawableRef exploreIconSelected = (DrawableRef) HomeDrawables.exploreIconSelected.getValue();
                NavItem exploreItem = new NavItem(exploreIcon, exploreIconSelected, "Explore");
                Pair explorePair = new Pair<>(exploreDestination, exploreItem);
                SealedVariant.SingletonVariantD freeTrialDestination = SealedVariant.SingletonVariantD.INSTANCE;
                DrawableRef freeTrialIcon = HomeDrawables.premiumIcon(drawables);
                DrawableRef freeTrialIconSelected = HomeDrawables.premiumIcon(drawables);
                NavItem freeTrialItem = new NavItem(freeTrialIcon, freeTrialIconSelected, "Free Trial");
                Pair freeTrialPair = new Pair<>(freeTrialDestination, freeTrialItem);
                SealedVariant.SingletonVariantE profileDestination = SealedVariant.SingletonVariantE.INSTANCE;
                DrawableRef profileIcon = (DrawableRef) HomeDrawables.profileIcon.getValue();
                DrawableRef profileIconSelected = (DrawableRef) HomeDrawables.profileIconSelected.getValue();
                NavItem profileItem = new NavItem(profileIcon, profileIconSelected, "Profile");
                Pair profilePair = new Pair<>(profileDestination, profileItem);
                SealedVariant.SingletonVariantF subscriptionDestination = SealedVariant.SingletonVariantF.INSTANCE;
                DrawableRef subscriptionIcon = HomeDrawables.premiumIcon(drawables);
                DrawableRef subscriptionIconSelected = HomeDrawables.premiumIcon(drawables);
                NavItem subscriptionItem = new NavItem(subscriptionIcon, subscriptionIconSelected, "Subscription");
                Pair subscriptionPair = new Pair<>(subscriptionDestination, subscriptionItem);
                SealedVariant.SingletonVariantC myListDestination = SealedVariant.SingletonVariantC.INSTANCE;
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
                navItemsValue = MapUtils.mapOf(pairs);
                composerImpl.updateRememberedValue(navItemsValue);
            }
            Map map = (Map) navItemsValue;
            UserState userState = ((HomeScreenStateUi) uiState.getValue()).userState;
            boolean showExplore = ((HomeScreenStateUi) uiState.getValue()).showExplore;
            boolean showMyList = ((HomeScreenStateUi) uiState.getValue()).showMyList;
            // The tab list is rebuilt only when the user state, the explore flag or the my-list
            // flag changes.
            boolean itemsChanged = composerImpl.changedInt(userState.ordinal()) | composerImpl.changedBoolean(showExplore) | composerImpl.changedBoolean(showMyList);
            Object itemsValue = composerImpl.rememberedValue();
            if (itemsChanged || itemsValue == empty) {
                PlanRules planRules = PlanRules.INSTANCE;
                UserState currentUserState = ((HomeScreenStateUi) uiState.getValue()).userState;
                boolean currentShowExplore = ((HomeScreenStateUi) uiState.getValue()).showExplore;
                boolean currentShowMyList = ((HomeScreenStateUi) uiState.getValue()).showMyList;
                planRules.getClass();
                map.getClass();
                currentUserState.getClass();
                ArrayList items = new ArrayList<>();
                // Tab order is Home, optional Explore, at most one plan tab, optional My List,
                // then Profile.
                PlanRules.addItem(items, SealedVariant.SingletonVariantB.INSTANCE, map, true);
                if (currentShowExplore) {
                    PlanRules.addItem(items, SealedVariant.SingletonVariantA.INSTANCE, map, true);
                }
                // Trial-eligible users get Free Trial. Non-premium and canceled-mandate users get
                // Subscription. The remaining states get no plan tab.
                switch (currentUserState) {
                    case TRIAL_ELIGIBLE:
                        PlanRules.addItem(items, SealedVariant.SingletonVariantD.INSTANCE, map, false);
                        break;
                    case NON_PREMIUM:
                    case PREMIUM_MANDATE_CANCELED:
                        PlanRules.addItem(items, SealedVariant.SingletonVariantF.INSTANCE, map, false);
                        break;
                    case PREMIUM_ACTIVE:
                    case PAUSED:
                    case UNDEFINED:
                        break;
                    default:
                        WhenErrors.noBranchMatched();
                        return;
                }
                if (currentShowMyList) {
                    PlanRules.addItem(items, SealedVariant.SingletonVariantC.INSTANCE, map, true);
                }
                PlanRules.addItem(items, SealedVariant.SingletonVariantE.INSTANCE, map, true);
                composerImpl.updateRememberedValue(items);
                itemsValue = items;
            }
            List list = (List) itemsValue;
            UserState effectUserState = ((HomeScreenStateUi) uiState.getValue()).userState;
            boolean userStateEffectChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel);
            Object userStateEffect = composerImpl.rememberedValue();
            if (userStateEffectChanged || userStateEffect == empty) {
                userStateEffect = new UserStateEffect(viewModel, uiState, null);
                composerImpl.updateRememberedValue(userStateEffect);
            }
            // Restarts whenever userState changes, cancelling the previous run.
            EffectsKt.LaunchedEffect(composerImpl, effectUserState, (Function2) userStateEffect);
            Boolean effectTrigger = ((HomeScreenStateUi) uiState.getValue()).effectTrigger;
            boolean flagEffectChanged = composerImpl.changed(uiState);
            Object flagEffect = composerImpl.rememberedValue();
            if (flagEffectChanged || flagEffect == empty) {
                flagEffect = new FlagEffect(uiState, null);
                composerImpl.updateRememberedValue(flagEffect);
            }
            // Keyed on a nullable Boolean, so null counts as a key of its own.
            EffectsKt.LaunchedEffect(composerImpl, effectTrigger, (Function2) flagEffect);
            boolean backActionChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel);
            Object backAction = composerImpl.rememberedValue();
            if (backActionChanged || backAction == empty) {
                backAction = new BackPressHandler(viewModel, showExitDialog, uiState, 21);
                composerImpl.updateRememberedValue(backAction);
            }
            // Always enabled. Back presses go through the view model and the exit dialog state
            // instead of the default handler.
            BackHandlerKt.BackHandler(true, (Function0) backAction, composerImpl, 6);
            // These two actions are sent from composition, so they repeat on every recomposition
            // while the dialog is shown.
            if ((Boolean) showExitDialog.getValue()) {
                composerImpl.startReplaceGroup(1812150828);
                viewModel.onAction(new AppAction.LogEvent("app_exit_popup_seen", null, null, 6, null));
                viewModel.onAction(AppAction.ExitPopupShown.INSTANCE);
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
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == empty) {
                    // Remembered without keys, because showExitDialog is itself remembered once.
                    dismissValue = new StateSetter(showExitDialog, 3);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                ConfirmDialogKt.ConfirmDialog(null, "Exit App", "Are you sure you want to exit?", primaryColor, secondaryColor, "Exit", "Cancel", onConfirm, onCancel,
                        (Function0) dismissValue, true, null, null, composerImpl, 807103926, 6, 6144);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1813661520);
                composerImpl.end(false);
            }
            HomeScreenSingletons.INSTANCE.getClass();
            ScaffoldDefaults.Scaffold(null, HomeScreenSingletons.topBar, BundleFactory.composableLambda(-593129865, new SwitchedFunction2(list, viewModel, uiState), composerImpl), null, null, 0, 0L, 0L, null,
                    BundleFactory.composableLambda(1017714753, new PaymentSheetContent(targetKey, viewModel, uiState, backStackEntry, scrollState, homeCallbacks, 0), composerImpl), composerImpl, 805306800, 505);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block re-invokes HomeScreen with the same arguments and the caller's
        // original changed bits.
        restart = new HomeScreenRestart(backStackEntry, viewModel, homeCallbacks, startRoute, startParam, changed, 0);
        scope.scopeUpdateScopeBlock = restart;
    }
}
