package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import story.tv.drama.reels.app.Route.HomeGraph;

public final class RouteNavigationAction implements Function0 {
    public final EffectHandler handler;
    public final int kind;

    public RouteNavigationAction(final EffectHandler handler, final int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                this.handler.popBackStack();
                return Unit.INSTANCE;
            }
            case 1: {
                final EffectHandler handler = this.handler;
                if (handler.previousEntry() != null) {
                    handler.popBackStack();
                } else {
                    final NavRouteRegistrar navRouteRegistrar = new NavRouteRegistrar(handler, 9);
                    handler.navigate(new HomeGraph.HomePage(null, null, 3, (DefaultConstructorMarker)null), navRouteRegistrar);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final EffectHandler handler2 = this.handler;
                if (handler2.previousEntry() != null) {
                    handler2.popBackStack();
                } else {
                    final NavRouteRegistrar navRouteRegistrar2 = new NavRouteRegistrar(handler2, 9);
                    handler2.navigate(new HomeGraph.HomePage(null, null, 3, (DefaultConstructorMarker)null), navRouteRegistrar2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
