package unnamed;

import androidx.compose.runtime.Composer;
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
import story.tv.drama.reels.core.presentation.AppViewModel;

/**
 * The episode destination's body (SwitchLambda case 3, kind 0): the player screen (HomeContentScreen) for the route's show,
 * with its DramaPlayerViewModel; an initialisation error leaves the screen (kind 1, the error callback).
 */
public final class ViewModelScreen implements Function4, Function1 {
    public final int kind;
    public final AppViewModel appViewModel;
    public final NavHostController navigator;

    public ViewModelScreen(int kind, AppViewModel appViewModel, NavHostController navigator) {
        this.kind = kind;
        this.appViewModel = appViewModel;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object message) {
        navigator.popBackStack();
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
        HomeContentScreen.renderHomeContent(appViewModel, playerViewModel, new ViewModelScreen(1, appViewModel, navigator),
                route.getShowId(), route.getSource(), initializer, composer, 0);
        return Unit.INSTANCE;
    }
}
