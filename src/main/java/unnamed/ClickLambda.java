package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written: ClickLambda, the remembered item-click callback that the first-commit
 * SectionContentLambda builds for a ranked top-show item (kind 8) and no file holds. The card hands it the show's
 * id (UiHelpers.RankBadge, through RankLambdas); it passes the id on to the section's item-click callback.
 */
public final class ClickLambda implements Function1<Object, Object> {
    public final Function1 onItemClick;
    public final int kind;

    public ClickLambda(Function1 onItemClick, int kind) {
        this.onItemClick = onItemClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        return onItemClick.invoke(id);
    }
}
