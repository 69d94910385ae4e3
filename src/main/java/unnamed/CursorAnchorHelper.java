/*
 * Adds one bounds entry to a CursorAnchorInfo builder for each text line from the first to the
 * last visible line.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

import org.jetbrains.annotations.NotNull;

public final class CursorAnchorHelper {
    static {
        new CursorAnchorHelper();
    }

    private CursorAnchorHelper() {
    }

    public static final void addVisibleLines(@NotNull CursorAnchorInfo.Builder builder, @NotNull androidx.compose.ui.text.TextLayoutResult layoutInfo,
                                             @NotNull Rect2 visibleBounds) {

        if (visibleBounds.isEmpty()) {
            return;
        }
        androidx.compose.ui.text.MultiParagraph layoutResult = layoutInfo.getMultiParagraph();
        int lineCount = layoutResult.getLineCount();
        // Last valid line index, kept at 0 when there are no lines so the upper bound passed below
        // is never -1.
        int i = lineCount - 1;
        if (i < 0) {
            i = 0;
        }
        // The first and last lines come from layoutResult.e at the top and bottom edges, each then
        // passed through kotlin.ranges.f.c with 0 and i.
        int top = layoutResult.getLineForVerticalPosition(visibleBounds.getTop());
        int firstLine = kotlin.ranges.RangesKt.coerceIn(top, 0, i);
        int bottom = layoutResult.getLineForVerticalPosition(visibleBounds.getBottom());
        int lastLine = kotlin.ranges.RangesKt.coerceIn(bottom, 0, i);
        if (firstLine > lastLine) {
            return;
        }
        // Adds lines firstLine through lastLine inclusive, so 2 to 4 adds three entries. lineLeft
        // and lineRight supply each line's horizontal edges.
        while (true) {
            builder.addVisibleLineBounds(layoutInfo.getLineLeft(firstLine), layoutResult.getLineTop(firstLine), layoutInfo.getLineRight(firstLine), layoutResult.getLineBottom(firstLine));
            if (firstLine != lastLine) {
                firstLine++;
            } else {
                return;
            }
        }
    }
}
