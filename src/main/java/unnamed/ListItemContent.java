package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders one chip of a lazy list. items, content and onSelect are looked up with the item index
 * that Compose passes in.
 */
public final class ListItemContent implements ComposableFunction {
    public final List items;
    public final int startIndex;
    public final Function2 content;
    public final ChipColors state;
    public final Function1 onSelect;

    public ListItemContent(List list, int i, Function2 function2, ChipColors chipColors, Function1 function1) {
        this.items = list;
        this.startIndex = i;
        this.content = function2;
        this.state = chipColors;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int intValue = (Integer) obj2;
        Composer2 composer2 = (Composer2) obj3;
        int intValue2 = (Integer) obj4;
        itemScope.getClass();
        // When the caller gives no state for the index, compare it with the last composition: 32
        // means changed, 16 means unchanged.
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((ComposerCore) composer2).changedInt(intValue) ? 32 : 16;
        }
        // Body is skipped only when flags & 145 equals 144, meaning the index is unchanged and
        // nothing forces recomposition.
        if (((ComposerCore) composer2).shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
            ComposableFlag composableFlag = ComposableSingletons2.marker;
            List list = this.items;
            // The index must be within items, or get throws.
            String str = (String) list.get(intValue);
            AppTypography.INSTANCE.getClass();
            TextStyleSpec textStyle = AppTypography.current(composer2).labelText;
            float spacing = ComposeUtilsKt.dimension(4, 6, composer2);
            SessionFactory sessionFactory = UiModifier.Companion;
            float borderWidth = ComposeUtilsKt.dimension(1, 6, composer2);
            ThemeColors.instance.getClass();
            long j = ThemeColors.outline;
            AppShapes.INSTANCE.getClass();
            UiModifier bordered = CornerRadiusUtils.border(sessionFactory, borderWidth, j, AppShapes.rounded);
            float endPadding;
            // Only startIndex above 1 adds 8 of end padding. The two branches use separate group
            // keys so Compose keeps their state apart.
            if (this.startIndex > 1) {
                ((ComposerCore) composer2).startReplaceGroup(1094679242);
                endPadding = ComposeUtilsKt.dimension(8, 6, composer2);
            } else {
                ((ComposerCore) composer2).startReplaceGroup(1094679594);
                endPadding = ComposeUtilsKt.dimension(0, 6, composer2);
            }
            ((ComposerCore) composer2).endGroup(false);
            UiModifier padded = NumberParser.padding(bordered, ComposeUtilsKt.dimension(12, 6, composer2), endPadding);
            Function2 function2 = this.content;
            // The click action is rebuilt when content, the list instance or the index changes.
            // Otherwise the remembered one is reused.
            boolean changed = ((ComposerCore) composer2).changed(function2) | ((ComposerCore) composer2).changedInstance(list) | ((intValue2 & 112) == 32);
            Object remembered = ((ComposerCore) composer2).rememberedValue();
            if (!changed) {
                Composer2.Companion.getClass();
            }
            if (changed || remembered == ComposerDefaults.EMPTY) {
                remembered = new ItemClickAction(function2, list, intValue, 0);
                ((ComposerCore) composer2).updateRememberedValue(remembered);
            }
            float f = spacing;
            TextChip.render(str, CoroutineUtils.launchCollect(3, padded, (Function0) remembered, false), textStyle, BundleFactory.composableLambda(-1725228835, new ComposableIconLambda(intValue, list, this.onSelect), (ComposerCore) composer2), this.state, f, null, false, 0, (ComposerCore) composer2, 3072, 448);
        } else {
            ((ComposerCore) composer2).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
