/*
 * Supplies the composable body of one navigation destination, with the branch picked by an index
 * fixed at construction, in the content-lambda shape Navigation Compose uses for a destination.
 * Each call receives the animation scope, the current back stack entry and the composer, decodes
 * the entry's typed route arguments, resolves the screen's view model through Koin into a chosen
 * ViewModelStore, and calls the screen's render function. Several branches remember which back
 * stack entry owns the store, keyed on the current entry, so graph-scoped view models can be
 * shared between sibling screens. Every branch that completes returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import story.tv.drama.reels.app.Route;
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel;
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel;
import story.tv.drama.reels.feature.search.presentation.SearchViewModel;
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel;
import unnamed.compose.ComposeUtils;

/**
 * One class serves every destination: routeIndex picks the branch, and all branches share the same
 * navigator.
 */
public final class RouteScreenContent implements Function4 {
    /**
     * Values 0 to 10 select explicit cases; any other value, including a negative one, falls to
     * the web view default branch.
     */
    public final int routeIndex;
    public final NavHostController navigator;

    public RouteScreenContent(NavHostController navigator, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        AnimatedContentScope composeContext = (AnimatedContentScope) p0;
        NavBackStackEntry cacheHolder = (NavBackStackEntry) p1;
        Composer composer = (Composer) p2;
        // The trace check's result is discarded, so this call has no effect on which branch runs.
        ComposerKt.isTraceInProgress();
        NavHostController effectHandler = this.navigator;
        // Only case 2 fills route, where it holds the parent graph route used for the back stack
        // lookup.
        String route = null;
        // Stays null until a case sets it; the cases that need a ViewModelStoreOwner throw when
        // none is provided.
        Object result = null;
        // Every branch first runs Kotlin's parameter checks on the scope and the entry, so a null
        // argument fails with an exception naming "<this>" or "it" before anything is composed.
        switch (this.routeIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(composeContext, "<this>");
                Intrinsics.checkNotNullParameter(cacheHolder, "it");
                ViewModelStoreOwner current = ViewModelStoreProvider.current(composer);
                if (current != null) {
                    // Default extras from the owner and the current Koin scope feed
                    // resolveViewModel, which finds or creates HomeParentViewModel in the owner's
                    // store, so recompositions under the same owner get the same instance.
                    CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(current);
                    Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composer, 0);
                    HomeParentViewModel homeParentViewModel = (HomeParentViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(HomeParentViewModel.class),
                            current.getViewModelStore(), null, defaultExtras, null, currentKoinScope, null);
                    // HomeCallbacks is built around the same view model instance that HomeScreen
                    // receives.
                    HomeCallbacks homeCallbacks = new HomeCallbacks(homeParentViewModel);
                    // The entry's arguments are decoded as the HomePage route, and its target tab
                    // and source are passed straight to HomeScreen.
                    Route.HomeGraph.HomePage homePage = (Route.HomeGraph.HomePage) NavBackStackEntryKt.toRoute(cacheHolder,
                            Reflection.getOrCreateKotlinClass(Route.HomeGraph.HomePage.class));
                    String targetTab = homePage.getTargetTab();
                    String source = homePage.getSource();
                    HomeScreenKt.HomeScreen(effectHandler, homeParentViewModel, homeCallbacks, targetTab, source, composer, 0);
                    result = Unit.INSTANCE;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(composeContext, "<this>");
                Intrinsics.checkNotNullParameter(cacheHolder, "it");
                ViewModelStoreOwner current2 = ViewModelStoreProvider.current(composer);
                if (current2 != null) {
                    CreationExtras defaultExtras2 = CreationExtrasExtKt.defaultExtras(current2);
                    Scope currentKoinScope2 = KoinApplicationKt.currentKoinScope(composer, 0);
                    // AdViewModel is resolved from the local owner's store in the same way as in
                    // case 0 and handed to AdScreen together with the navigator.
                    AdScreen.render(0, composer, effectHandler,
                            (AdViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AdViewModel.class),
                            current2.getViewModelStore(), null, defaultExtras2, null, currentKoinScope2, null));
                    result = Unit.INSTANCE;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(composeContext, "<this>");
                Intrinsics.checkNotNullParameter(cacheHolder, "it");
                // The graph route and the plans screen route are both decoded from the same
                // entry's arguments, each under its own type.
                Route.PaymentGraph route$PaymentGraph = (Route.PaymentGraph) NavBackStackEntryKt.toRoute(cacheHolder,
                        Reflection.getOrCreateKotlinClass(Route.PaymentGraph.class));
                Route.PaymentGraph.PaymentPlansRouteScreen paymentPlansRouteScreen = (Route.PaymentGraph.PaymentPlansRouteScreen) NavBackStackEntryKt.toRoute(cacheHolder,
                        Reflection.getOrCreateKotlinClass(Route.PaymentGraph.PaymentPlansRouteScreen.class));
                String graphSourceRef = route$PaymentGraph.getScreenSource();
                // The graph's screen source is used unless it is empty; for example, graph source
                // "" with screen source "home" gives "home", while graph source "menu" gives
                // "menu" whatever the screen holds.
                String screenSourceRef = graphSourceRef.length() == 0 ? paymentPlansRouteScreen.getScreenSource() : graphSourceRef;
                String postPaymentShowIdRef = route$PaymentGraph.getPostPaymentShowId();
                // A null show id or section name becomes an empty string, so PaymentScreen gets
                // non-null text for both.
                String showId = postPaymentShowIdRef == null ? "" : postPaymentShowIdRef;
                String postPaymentSectionNameRef = route$PaymentGraph.getPostPaymentSectionName();
                String sectionName = postPaymentSectionNameRef == null ? "" : postPaymentSectionNameRef;
                // Here result acts as a marker holding the parent graph's route, so it stays null
                // when the destination has no parent or the parent has no route.
                NavGraph parentEntry = cacheHolder.getDestination().getParent();
                if (parentEntry != null) {
                    route = parentEntry.getRoute();
                    result = route;
                }
                ViewModel viewModel;
                // The two branches use different replace group keys, so the remembered slot used
                // only by the parent-route branch does not clash with the other branch's slots
                // when the parent route appears or disappears.
                if (result != null) {
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(-659613773);
                    // The owner entry is looked up again only when the current entry changes or
                    // the slot still holds ComposerCompanion.EMPTY.
                    boolean changed = composerImpl.changed(cacheHolder);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == ComposerCompanion.EMPTY) {
                        // Prefer the entry of the parent route, falling back to the current entry
                        try {
                            // getBackStackEntry throws when no entry for that route is on the back
                            // stack; the exception's message is read and then dropped.
                            remembered = effectHandler.getBackStackEntry(route);
                        } catch (Exception e) {
                            e.getMessage();
                            remembered = cacheHolder;
                        }
                        composerImpl.updateRememberedValue(remembered);
                    }
                    NavBackStackEntry ownerEntry = (NavBackStackEntry) remembered;
                    // The graph entry becomes the store owner only if its lifecycle has reached at
                    // least CREATED; otherwise the current entry is kept as owner.
                    if (ownerEntry.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                        // Reassigning cacheHolder makes the extras and store below come from the
                        // graph entry, so sibling screens in that graph resolve the same
                        // PaymentViewModel.
                        cacheHolder = ownerEntry;
                    }
                    CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(cacheHolder);
                    Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                    viewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PaymentViewModel.class),
                            cacheHolder.getViewModelStore(), null, defaultExtras, null, currentKoinScope, null);
                    composerImpl.endReplaceGroup();
                } else {
                    Composer composerImpl = composer;
                    // Reached when the destination has no parent graph or that graph has no route;
                    // PaymentViewModel is then scoped to the current entry alone.
                    composerImpl.startReplaceGroup(-659002453);
                    CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(cacheHolder);
                    Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                    viewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PaymentViewModel.class),
                            cacheHolder.getViewModelStore(), null, defaultExtras, null, currentKoinScope, null);
                    composerImpl.endReplaceGroup();
                }
                PaymentViewModel paymentViewModel = (PaymentViewModel) viewModel;
                // A full-size modifier at fraction 1.0 is passed through
                // ComposeUtils.withDefaultPointer before it reaches the screen.
                Modifier withDefaultPointer = ComposeUtils.withDefaultPointer(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
                Composer composerImpl = composer;
                // The callback is rebuilt only when a different view model instance arrives, so
                // the function object stays the same across recompositions that reuse the
                // instance.
                boolean changedInstance = composerImpl.changedInstance(paymentViewModel);
                Object callback = composerImpl.rememberedValue();
                if (changedInstance || callback == ComposerCompanion.EMPTY) {
                    callback = new PaymentCallback(paymentViewModel);
                    composerImpl.updateRememberedValue(callback);
                }
                // The remembered callback is cast through FunctionReferenceImpl to Function1, so
                // PaymentCallback must be both or this throws ClassCastException.
                PaymentScreen.render(withDefaultPointer, effectHandler, paymentViewModel, (Function1) ((FunctionReferenceImpl) callback),
                        screenSourceRef, showId, sectionName, composerImpl, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(composeContext, "<this>");
                Intrinsics.checkNotNullParameter(cacheHolder, "it");
                // This destination reads no route arguments and resolves no view model; only the
                // navigator is passed, with null in the first slot.
                NavigationOnlyScreen.render(null, effectHandler, composer, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(composeContext, "<this>");
                Intrinsics.checkNotNullParameter(cacheHolder, "it");
                // This destination likewise passes only the navigator and leaves the other two
                // slots null.
                NavigatorContentScreen.render(effectHandler, null, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(composeContext, "<this>");
                Intrinsics.checkNotNullParameter(cacheHolder, "it");
                Composer composerImpl = composer;
                // The search graph entry is looked up again only when the current entry changes;
                // if the lookup throws, the current entry is remembered instead and
                // SearchViewModel is scoped there.
                boolean changed = composerImpl.changed(cacheHolder);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == ComposerCompanion.EMPTY) {
                    // Share the view model of the search graph entry when it exists
                    try {
                        remembered = effectHandler.getBackStackEntry(Reflection.getOrCreateKotlinClass(Route.SearchSectionGraph.class));
                    } catch (Exception e) {
                        e.getMessage();
                        remembered = cacheHolder;
                    }
                    composerImpl.updateRememberedValue(remembered);
                }
                NavBackStackEntry graphEntry = (NavBackStackEntry) remembered;
                CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(graphEntry);
                Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                // Unlike case 2 there is no lifecycle check here, so whichever entry was
                // remembered owns the SearchViewModel store.
                SearchViewModel searchViewModel = (SearchViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                        graphEntry.getViewModelStore(), null, defaultExtras, null, currentKoinScope, null);
                Object sourceResult;
                // Decoding the graph route can throw; any Throwable is wrapped as a Kotlin Result
                // failure instead of propagating.
                try {
                    sourceResult = ((Route.SearchSectionGraph) NavBackStackEntryKt.toRoute(graphEntry,
                            Reflection.getOrCreateKotlinClass(Route.SearchSectionGraph.class))).getSource();
                } catch (Throwable e) {
                    sourceResult = ResultKt.createFailure(e);
                }
                // On failure the source is decoded from the current entry as a SearchScreen route;
                // otherwise the graph route's source value is cast to String.
                String source = (String) (sourceResult instanceof Result.Failure
                        ? ((Route.SearchSectionGraph.SearchScreen) NavBackStackEntryKt.toRoute(cacheHolder,
                        Reflection.getOrCreateKotlinClass(Route.SearchSectionGraph.SearchScreen.class))).getSource() : sourceResult);
                // The view model's state flow is collected with collectAsState, so this
                // destination recomposes when the search state changes and passes its current
                // value.
                NeuronetComposeKt.SearchContent(effectHandler, searchViewModel,
                        (SearchScreenState) SnapshotStateKt.collectAsState(searchViewModel.getState(), null, composerImpl, 0, 1).getValue(), source, composerImpl, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(composeContext, "<this>");
                Intrinsics.checkNotNullParameter(cacheHolder, "it");
                // Here SearchViewModel comes from the local owner's store rather than a remembered
                // graph entry as in case 5, so the two cases share an instance only if those
                // stores are the same.
                ViewModelStoreOwner current3 = ViewModelStoreProvider.current(composer);
                if (current3 != null) {
                    CreationExtras defaultExtras3 = CreationExtrasExtKt.defaultExtras(current3);
                    Scope currentKoinScope3 = KoinApplicationKt.currentKoinScope(composer, 0);
                    SearchViewModel contentViewModel2 = (SearchViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                            current3.getViewModelStore(), null, defaultExtras3, null, currentKoinScope3, null);
                    // Section id, title and source are decoded from the SeeAllScreen route and
                    // passed on unchanged.
                    Route.SeeAllSectionGraph.SeeAllScreen seeAllScreen = (Route.SeeAllSectionGraph.SeeAllScreen) NavBackStackEntryKt.toRoute(cacheHolder,
                            Reflection.getOrCreateKotlinClass(Route.SeeAllSectionGraph.SeeAllScreen.class));
                    String sectionId = seeAllScreen.getSectionId();
                    String title = seeAllScreen.getTitle();
                    String source = seeAllScreen.getSource();
                    SeeAllScreen.render(effectHandler, contentViewModel2, sectionId, title, source, composer, 0);
                    result = Unit.INSTANCE;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(composeContext, "<this>");
                Intrinsics.checkNotNullParameter(cacheHolder, "it");
                // The route is decoded from the current entry before the store owner is chosen, so
                // its first component always comes from this screen's own arguments.
                Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen settingsRouteScreen = (Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen) NavBackStackEntryKt.toRoute(cacheHolder,
                        Reflection.getOrCreateKotlinClass(Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen.class));
                Composer composerImpl = composer;
                boolean changed = composerImpl.changed(cacheHolder);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == ComposerCompanion.EMPTY) {
                    // SubscriptionViewModelFactory.resolveEntry picks the store owner from the
                    // navigator and the current entry, and the result is cached until the entry
                    // changes; cases 7 to 9 make the same call, so they share a
                    // SubscriptionSettingsViewModel whenever it returns the same entry.
                    remembered = SubscriptionViewModelFactory.resolveEntry(effectHandler, cacheHolder);
                    composerImpl.updateRememberedValue(remembered);
                }
                NavBackStackEntry graphEntry = (NavBackStackEntry) remembered;
                CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(graphEntry);
                Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                SubscriptionSettingsViewModel subscriptionSettingsViewModel = (SubscriptionSettingsViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SubscriptionSettingsViewModel.class),
                        graphEntry.getViewModelStore(), null, defaultExtras, null, currentKoinScope, null);
                // The settings state flow is collected, and its current value is passed along with
                // the route's first component.
                SubscriptionSettingsScreen.render(effectHandler, subscriptionSettingsViewModel,
                        (SubscriptionSettingsState) SnapshotStateKt.collectAsState(subscriptionSettingsViewModel.getState(), null, composerImpl, 0, 1).getValue(),
                        settingsRouteScreen.component1(), composerImpl, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(composeContext, "<this>");
                Intrinsics.checkNotNullParameter(cacheHolder, "it");
                // Same owner lookup and view model resolution as case 7, with the cancellation
                // reason route's first component passed to the screen.
                Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen reasonRouteScreen = (Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen) NavBackStackEntryKt.toRoute(cacheHolder,
                        Reflection.getOrCreateKotlinClass(Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen.class));
                Composer composerImpl = composer;
                boolean changed = composerImpl.changed(cacheHolder);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == ComposerCompanion.EMPTY) {
                    remembered = SubscriptionViewModelFactory.resolveEntry(effectHandler, cacheHolder);
                    composerImpl.updateRememberedValue(remembered);
                }
                NavBackStackEntry graphEntry = (NavBackStackEntry) remembered;
                CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(graphEntry);
                Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                CancellationReasonScreen.render(effectHandler,
                        (SubscriptionSettingsViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SubscriptionSettingsViewModel.class),
                        graphEntry.getViewModelStore(), null, defaultExtras, null, currentKoinScope, null),
                        reasonRouteScreen.component1(), composerImpl, 0);
                return Unit.INSTANCE;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(composeContext, "<this>");
                Intrinsics.checkNotNullParameter(cacheHolder, "it");
                Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen confirmationScreen = (Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen) NavBackStackEntryKt.toRoute(cacheHolder,
                        Reflection.getOrCreateKotlinClass(Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen.class));
                Composer composerImpl = composer;
                boolean changed = composerImpl.changed(cacheHolder);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == ComposerCompanion.EMPTY) {
                    remembered = SubscriptionViewModelFactory.resolveEntry(effectHandler, cacheHolder);
                    composerImpl.updateRememberedValue(remembered);
                }
                NavBackStackEntry graphEntry = (NavBackStackEntry) remembered;
                CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(graphEntry);
                Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                SubscriptionSettingsViewModel subscriptionSettingsViewModel2 = (SubscriptionSettingsViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SubscriptionSettingsViewModel.class),
                        graphEntry.getViewModelStore(), null, defaultExtras, null, currentKoinScope, null);
                // The route's third component goes first in the render call, followed by the
                // first, the second and then the fourth.
                String component1 = confirmationScreen.component1();
                String component2 = confirmationScreen.component2();
                CancelPlanScreen.render(effectHandler, subscriptionSettingsViewModel2, confirmationScreen.component3(), component1, component2,
                        confirmationScreen.component4(), composerImpl, 0);
                return Unit.INSTANCE;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(composeContext, "<this>");
                Intrinsics.checkNotNullParameter(cacheHolder, "it");
                // TransactionHistoryStore is resolved from the local owner's store and passed with
                // the navigator to WebViewScreen; with no owner this case throws.
                ViewModelStoreOwner current4 = ViewModelStoreProvider.current(composer);
                if (current4 != null) {
                    CreationExtras defaultExtras4 = CreationExtrasExtKt.defaultExtras(current4);
                    Scope currentKoinScope4 = KoinApplicationKt.currentKoinScope(composer, 0);
                    WebViewScreen.render(effectHandler,
                            (TransactionHistoryStore) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TransactionHistoryStore.class),
                            current4.getViewModelStore(), null, defaultExtras4, null, currentKoinScope4, null), composer, 0);
                    result = Unit.INSTANCE;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }
            default: {
                Intrinsics.checkNotNullParameter(composeContext, "<this>");
                Intrinsics.checkNotNullParameter(cacheHolder, "it");
                // Any index not matched above lands here, and the entry is decoded as a WebView
                // route for its page type and custom URL.
                Route.WebViewGraph.WebView webView = (Route.WebViewGraph.WebView) NavBackStackEntryKt.toRoute(cacheHolder,
                        Reflection.getOrCreateKotlinClass(Route.WebViewGraph.WebView.class));
                // A new WebViewState is built on every invocation, since it is not kept in a
                // remembered slot.
                WebViewState webViewState = new WebViewState();
                int pageType = webView.getWebPageType();
                String url = webView.getCustomURL();
                Composer composerImpl = composer;
                // The back action wraps the navigator with the constant 2 and is rebuilt only when
                // a different navigator instance arrives.
                boolean changedInstance = composerImpl.changedInstance(effectHandler);
                Object onBack = composerImpl.rememberedValue();
                if (changedInstance || onBack == ComposerCompanion.EMPTY) {
                    onBack = new RouteNavigationAction(effectHandler, 2);
                    composerImpl.updateRememberedValue(onBack);
                }
                // WebViewContent takes the URL before the back action and the page type, which is
                // the reverse of the order in which they were read above.
                WebViewContent.render(webViewState, url, (Function0) onBack, pageType, composerImpl, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
