package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import story.tv.drama.reels.app.Route;
import story.tv.drama.reels.core.domain.UserState;
import story.tv.drama.reels.core.presentation.AppViewModel;

/**
 * The episode destination's body (SwitchLambda case 3, kind 0): resolves the view model and route and calls ScopeCloser.render
 * (renderEpisode below; restart lambda ViewModelInvoker): the player screen (HomeContentScreen) for the route's show,
 * with its DramaPlayerViewModel, initialised from the route (SubmitReportSuspendLambda), its close/payment side effects to
 * StoryRouteCollector; kind 1 is the screen's event handler:
 * ClosePlayer leaves through the view model's back rule (suggested shows first for a subscriber), or leads a user without a plan to payment, PlayNextShow plays the next show in the player, ShowFinished marks the show completed, the rest go to the view model.
 */
public final class ViewModelScreen implements Function4 {
    public final int kind;
    public final AppViewModel appViewModel;
    public final NavHostController navigator;
    public final DramaPlayerViewModel playerViewModel;

    public ViewModelScreen(int kind, AppViewModel appViewModel, NavHostController navigator) {
        this(kind, appViewModel, navigator, null);
    }

    public ViewModelScreen(int kind, AppViewModel appViewModel, NavHostController navigator, DramaPlayerViewModel playerViewModel) {
        this.playerViewModel = playerViewModel;
        this.kind = kind;
        this.appViewModel = appViewModel;
        this.navigator = navigator;
    }

    /** The screen's event handler (kind 1), a class of its own: Kotlin reads a class implementing Function1 and Function4 as arity 1. */
    static final class Events implements Function1 {
        private final ViewModelScreen screen;

        Events(ViewModelScreen screen) {
            this.screen = screen;
        }

        @Override
        public Object invoke(Object message) {
            return screen.handle(message);
        }
    }

    Object handle(Object message) {
        if (message instanceof ClosePlayer) {
            // The list of a user without a plan (NON_PREMIUM, whom the collector closes as freemium, or TRIAL_ELIGIBLE, the two
            // the view model groups) holds the free episodes only: its end leads to payment, as a locked pick does.
            UserState userState = ((EpisodePlayerScreenState) playerViewModel.getState().getValue()).getUserState();
            if (((ClosePlayer) message).isFreemium() || userState == UserState.TRIAL_ELIGIBLE) {
                playerViewModel.postSideEffect(new PaymentNavigation(false));
            } else {
                playerViewModel.handleIntent(OnBackClick.INSTANCE);
            }
        } else if (message instanceof PlayNextShow) {
            PlayNextShow next = (PlayNextShow) message;
            playerViewModel.handleIntent(new FeatureItemClick.HeartBeatUpdate(next.getNextShowId(), next.getNextPlayingSectionId()));
        } else if (message instanceof ShowFinished) {
            playerViewModel.handleIntent(new MarkShowCompleted(((ShowFinished) message).getShowId()));
        } else {
            playerViewModel.handleIntent((FeatureItemClick) message);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        Scope koinScope = KoinApplicationKt.currentKoinScope(composer, 0);
        DramaPlayerViewModel playerViewModel = (DramaPlayerViewModel) GetViewModelKt.resolveViewModel(
                Reflection.getOrCreateKotlinClass(DramaPlayerViewModel.class), owner.getViewModelStore(), null,
                CreationExtrasExtKt.defaultExtras(owner), null, koinScope, null);
        Route.EpisodeGraph.EpisodeRouteScreen route = (Route.EpisodeGraph.EpisodeRouteScreen) NavBackStackEntryKt.toRoute(entry,
                Reflection.getOrCreateKotlinClass(Route.EpisodeGraph.EpisodeRouteScreen.class));
        AppInitializer initializer = (AppInitializer) koinScope.get(Reflection.getOrCreateKotlinClass(AppInitializer.class), null, null);
        ScopeCloser.render(appViewModel, navigator, playerViewModel, route.getShowId(), route.getSectionName(), route.getSource(),
                route.getStartOffset(), route.getSectionId(), route.isPaymentSuccess(), initializer, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * The episode screen for one route (ScopeCloser.render; its restart lambda is the first-commit ViewModelInvoker):
     * initialises the view model from the route (and the episode it names, its startOffset), sends its side effects to
     * StoryRouteCollector and draws HomeContentScreen.
     */
    static void renderEpisode(AppViewModel appViewModel, NavHostController navigator, DramaPlayerViewModel playerViewModel,
            String showId, String sectionName, String source, Integer startOffset, String sectionId, boolean isPaymentSuccess,
            AppInitializer initializer, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1340218071);
        MutableState showIdState = SnapshotStateKt.mutableStateOf(showId, SnapshotStateKt.structuralEqualityPolicy());
        EffectsKt.LaunchedEffect(startOffset, new RequestedEpisodeEffect(playerViewModel, startOffset), composer, 0);
        EffectsKt.LaunchedEffect(showId, new SubmitReportSuspendLambda(initializer, playerViewModel, sectionName,
                source, isPaymentSuccess, showIdState, null), composer, 0);
        EffectsKt.LaunchedEffect(playerViewModel.getSideEffect(), new StoryRouteEffect(playerViewModel,
                new StoryRouteCollector(navigator, initializer, showId, sectionName)), composer, 0);
        Scope koinScope = KoinApplicationKt.currentKoinScope(composer, 0);
        AppEventCoordinator coordinator = (AppEventCoordinator) koinScope.get(Reflection.getOrCreateKotlinClass(AppEventCoordinator.class), null, null);
        EffectsKt.LaunchedEffect(coordinator, new SuggestedShowsEffect(playerViewModel, coordinator), composer, 0);
        HomeContentScreen.renderHomeContent(appViewModel, playerViewModel, new Events(new ViewModelScreen(1, appViewModel, navigator, playerViewModel)),
                showId, source, initializer, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewModelInvoker(appViewModel, navigator, playerViewModel, showId, sectionName, source, startOffset,
                    sectionId, isPaymentSuccess, initializer, changed));
        }
    }
}
