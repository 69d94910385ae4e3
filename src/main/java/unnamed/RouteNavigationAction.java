/*
 * Navigates a NavHostController back by one step, chosen by kind. Kinds 0 and 1 pop the back stack
 * when there is a previous entry. Otherwise they navigate to HomePage with an empty first argument
 * and a NavRouteRegistrar built with mode 9. Every other kind pops without checking.
 */
package unnamed;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import story.tv.drama.reels.app.Route.HomeGraph;

public final class RouteNavigationAction implements Function0 {
    public final NavHostController handler;
    public final int kind;

    public RouteNavigationAction(final NavHostController handler, final int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // The default branch pops without checking for a previous entry.
                this.handler.popBackStack();
                return Unit.INSTANCE;
            }
            case 1: {
                final NavHostController handler = this.handler;
                // Checking for a previous entry keeps the only destination from being popped; in
                // that case the user is sent to HomePage instead.
                if (handler.getPreviousBackStackEntry() != null) {
                    handler.popBackStack();
                } else {
                    final NavRouteRegistrar navRouteRegistrar = new NavRouteRegistrar(handler, 9);
                    handler.navigate(new HomeGraph.HomePage("", null), navRouteRegistrar);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final NavHostController handler2 = this.handler;
                if (handler2.getPreviousBackStackEntry() != null) {
                    handler2.popBackStack();
                } else {
                    final NavRouteRegistrar navRouteRegistrar2 = new NavRouteRegistrar(handler2, 9);
                    handler2.navigate(new HomeGraph.HomePage("", null), navRouteRegistrar2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
