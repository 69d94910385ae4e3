package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import story.tv.drama.reels.app.Route.EpisodeGraph;
import story.tv.drama.reels.app.Route.PaymentGraph;

public final class NavigationEventCollector implements FlowCollector {
    public final androidx.navigation.b navController;
    public final xo7 pagerState;

    public NavigationEventCollector(androidx.navigation.b navController, xo7 pagerState) {
        this.navController = navController;
        this.pagerState = pagerState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PlayerEvent playerEvent = (PlayerEvent) obj;
        boolean z10 = playerEvent instanceof EpisodeSelectedEvent;
        androidx.navigation.b bVar = this.navController;
        if (z10) {
            EpisodeSelectedEvent episodeSelectedEvent = (EpisodeSelectedEvent) playerEvent;
            androidx.navigation.b.d(bVar, new EpisodeGraph.EpisodeRouteScreen(episodeSelectedEvent.contentId, null, episodeSelectedEvent.episodeId, "explore", null, false, 50, null));
        } else {
            xo7 pager = this.pagerState;
            if (playerEvent instanceof EpisodeEndEvent) {
                // The pager moves to p()+1 only if k.a() is false and p()+1 < m(). For example,
                // p()=3 and m()=5 moves to 4, while p()=4 does nothing.
                if (!pager.k.a() && pager.p() + 1 < pager.m()) {
                    Object objG = xo7.g(pager, pager.p() + 1, null, continuation, 6);
                    if (objG == xw1.COROUTINE_SUSPENDED) {
                        return objG;
                    }
                    return Unit.INSTANCE;
                }
            } else if (playerEvent instanceof EpisodeStartEvent) {
                // Episode start always returns the pager to index 0.
                Object objU = xo7.u(pager, 0, continuation);
                if (objU == xw1.COROUTINE_SUSPENDED) {
                    return objU;
                }
                return Unit.INSTANCE;
            } else if (playerEvent instanceof NavigationToPayment) {
                NavigationToPayment navigationToPayment = (NavigationToPayment) playerEvent;
                // The payment route is pushed first; the pager then advances under the same rule
                // as episode end.
                androidx.navigation.b.d(bVar, new PaymentGraph("explore_player", navigationToPayment.contentId, "explore"));
                if (!pager.k.a() && pager.p() + 1 < pager.m()) {
                    Object objU2 = xo7.u(pager, pager.p() + 1, continuation);
                    if (objU2 == xw1.COROUTINE_SUSPENDED) {
                        return objU2;
                    }
                    return Unit.INSTANCE;
                }
            } else {
                // Any other PlayerEvent returns null instead of Unit.
                ErrorHandler.unexpectedBranch();
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
