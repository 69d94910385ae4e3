/*
 * Turns each emitted PlayerEvent into navigation or pager movement. An episode selection navigates
 * to the episode route. An episode end animates to the next page, and a start event jumps to page
 * 0. A payment event navigates to the payment graph, then jumps one page ahead. Pager calls
 * suspend, and a COROUTINE_SUSPENDED result is returned as is.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import story.tv.drama.reels.app.Route.EpisodeGraph;
import story.tv.drama.reels.app.Route.PaymentGraph;

public final class NavigationEventCollector implements FlowCollector {
    public final NavController navController;
    public final PagerState pagerState;

    public NavigationEventCollector(NavController navController, PagerState pagerState) {
        this.navController = navController;
        this.pagerState = pagerState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PlayerEvent playerEvent = (PlayerEvent) obj;
        boolean z10 = playerEvent instanceof EpisodeSelectedEvent;
        NavController bVar = this.navController;
        if (z10) {
            EpisodeSelectedEvent episodeSelectedEvent = (EpisodeSelectedEvent) playerEvent;
            // The episode route is built from the event's episode id and source, fixed to the
            // "explore" origin with 0 and false.
            bVar.navigate(new EpisodeGraph.EpisodeRouteScreen(episodeSelectedEvent.getEpisodeId(), null, episodeSelectedEvent.getSource(), "explore", 0, false), null, null);
        } else {
            PagerState pager = this.pagerState;
            if (playerEvent instanceof EpisodeEndEvent) {
                // The pager advances only while no scroll runs and a next page exists: with 5
                // pages on page 4, 4 + 1 < 5 fails and nothing moves, and Unit is returned.
                if (!pager.isScrollInProgress() && pager.getCurrentPage() + 1 < pager.getPageCount()) {
                    // A spring with damping ratio 1 and stiffness 400 animates the move.
                    Object objG = pager.animateScrollToPage(pager.getCurrentPage() + 1, 0f, AnimationSpecKt.spring(1f, 400f, null), continuation);
                    if (objG == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return objG;
                    }
                    return Unit.INSTANCE;
                }
            } else if (playerEvent instanceof EpisodeStartEvent) {
                Object objU = pager.scrollToPage(0, 0f, continuation);
                if (objU == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objU;
                }
                return Unit.INSTANCE;
            } else if (playerEvent instanceof NavigationToPayment) {
                NavigationToPayment navigationToPayment = (NavigationToPayment) playerEvent;
                // Navigation happens first; then, under the same bounds check, the pager jumps to
                // the next page without animation.
                bVar.navigate(new PaymentGraph("explore_player", navigationToPayment.getShowId(), "explore"), null, null);
                if (!pager.isScrollInProgress() && pager.getCurrentPage() + 1 < pager.getPageCount()) {
                    Object objU2 = pager.scrollToPage(pager.getCurrentPage() + 1, 0f, continuation);
                    if (objU2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return objU2;
                    }
                    return Unit.INSTANCE;
                }
            } else {
                // Events of any other type return null rather than Unit.
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
