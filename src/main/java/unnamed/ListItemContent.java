/*
 * Lazy-grid item content that draws one text chip for each string in items. invoke receives the
 * item scope, the item index, the composer and change flags. It reads the string at that index and
 * builds a bordered, padded modifier. It keeps a remembered click action tied to content, the list
 * and the index, then renders a TextChip whose icon lambda captures onSelect. When the flags show
 * nothing relevant changed, the whole body is skipped.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import unnamed.home2s11.AppTypography;
import unnamed.home2s11.BundleFactory;
import unnamed.home2s11.ComposableFunction;
import unnamed.home2s11.ComposeUtilsKt;
import unnamed.home2s11.ComposerDefaults;
import unnamed.home2s11.CornerRadiusUtils;
import unnamed.home2s11.CoroutineUtils;
import unnamed.home2s11.ItemClickAction;
import unnamed.home2s11.NumberParser;
import unnamed.home2s11.TextChip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemContent implements ComposableFunction {
    /**
     * Read as a list of strings: the cell at index i shows items.get(i).
     */
    public final List items;
    /**
     * A value above 1 gives every chip 8 units of end padding; 0 or 1 gives none.
     */
    public final int startIndex;
    public final Function2 content;
    public final ItemAlignment state;
    public final Function1 onSelect;

    public ListItemContent(List list, int i, Function2 function2, ItemAlignment chipColors, Function1 function1) {
        this.items = list;
        this.startIndex = i;
        this.content = function2;
        this.state = chipColors;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope itemScope = (LazyGridItemScope) obj;
        int intValue = (Integer) obj2;
        Composer composer2 = (Composer) obj3;
        int intValue2 = (Integer) obj4;
        itemScope.getClass();
        // Bits 16 and 32 of the flags describe whether the index changed; if the caller left both
        // unset, the composer is asked, and the code sets 32 for changed or 16 for unchanged.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer2.changed(intValue) ? 32 : 16;
        }
        // The body is skipped only when (flags & 145) == 144, meaning bits 16 and 128 are set and
        // bit 1 is clear. For example, flags 0x90 skip, while 0xA0 (index changed) runs.
        if (composer2.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
            ComposableFlag composableFlag = ComposableSingletons2.marker;
            List list = this.items;
            // The grid index must lie within items, or get throws IndexOutOfBoundsException.
            String str = (String) list.get(intValue);
            AppTypography.INSTANCE.getClass();
            TextStyleSpec textStyle = AppTypography.current(composer2).labelText;
            float spacing = ComposeUtilsKt.dimension(4, 6, composer2);
            Modifier.Companion sessionFactory = Modifier.Companion;
            float borderWidth = ComposeUtilsKt.dimension(1, 6, composer2);
            ThemeColors.instance.getClass();
            long j = ThemeColors.outline;
            AppShapes.INSTANCE.getClass();
            Modifier bordered = CornerRadiusUtils.border(sessionFactory, borderWidth, j, AppShapes.rounded);
            float endPadding;
            // The two branches open groups under different keys, so the composer keeps their slots
            // apart when startIndex crosses 1.
            if (this.startIndex > 1) {
                composer2.startReplaceGroup(1094679242);
                endPadding = ComposeUtilsKt.dimension(8, 6, composer2);
            } else {
                composer2.startReplaceGroup(1094679594);
                endPadding = ComposeUtilsKt.dimension(0, 6, composer2);
            }
            composer2.endReplaceGroup();
            Modifier padded = NumberParser.padding(bordered, ComposeUtilsKt.dimension(12, 6, composer2), endPadding);
            Function2 function2 = this.content;
            // The click action is rebuilt when content changes, when the list instance changes or
            // when the index is flagged changed ((flags & 112) == 32); otherwise the remembered
            // one is reused across recompositions.
            boolean changed = composer2.changed(function2) | composer2.changedInstance(list) | ((intValue2 & 112) == 32);
            Object remembered = composer2.rememberedValue();
            if (!changed) {
                Composer2.Companion.getClass();
            }
            // ComposerDefaults.EMPTY marks a slot that was never written, so the first composition
            // always creates the action.
            if (changed || remembered == ComposerDefaults.EMPTY) {
                remembered = new ItemClickAction(function2, list, intValue, 0);
                composer2.updateRememberedValue(remembered);
            }
            float f = spacing;
            // The chip's modifier comes from passing padded and the remembered action through
            // launchCollect, and its icon lambda captures the index, the list and onSelect.
            TextChip.render(str, CoroutineUtils.launchCollect(3, padded, (Function0) remembered, false), textStyle, BundleFactory.composableLambda(-1725228835, new ComposableIconLambda(intValue, list, this.onSelect), composer2), this.state, f, null, false, 0, composer2, 3072, 448);
        } else {
            // Reached when inputs are unchanged; the group's earlier output is kept as it is.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
