/*
 * Composable box content that draws one line of text in the theme's primary colour, with kind
 * choosing the variant. Kind 0 shows the state's section title in the title style. Any other kind
 * shows "Top Searches for " followed by the search query, in the body style. Both skip their work
 * when the composer reports that nothing needs to run.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SwitchedContentLambda implements Function3 {
    public final int kind;
    public final SearchScreenState uiState;

    public SwitchedContentLambda(SearchScreenState searchScreenState, int i) {
        this.kind = i;
        this.uiState = searchScreenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SearchScreenState uiState2 = this.uiState;
        switch (kind) {
            case 0: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                // 17 tests bits 0 and 4 together: flags of 16 give false, while 17, 1 or 0 give
                // true.
                boolean changed = (intValue & 17) != 16;
                Composer composerImpl = composer2;
                // When execution is not needed, the group is skipped so the previous output stays
                // in place.
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    boolean localKey = ComposerKt.isTraceInProgress();
                    String title = uiState2.getSectionTitle();
                    MaterialTheme.INSTANCE.getClass();
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getTitleMedium();
                    ThemeColors.INSTANCE.getClass();
                    long color = ThemeColors.primary;
                    // Of the four padding values only the second, from sdp(14, 6, ...), is
                    // non-zero.
                    UiKitBridge.text(title, UiKitBridge.padding(Modifier.Companion, 0.0f, UiKitBridge.sdp(14, 6, composerImpl), 0.0f, 0.0f), color, false, style,
                            composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxScope boxScope2 = (BoxScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                boxScope2.getClass();
                // Same change test as in kind 0.
                boolean changed2 = (intValue2 & 17) != 16;
                Composer composerImpl2 = composer22;
                if (composerImpl2.shouldExecute(changed2, intValue2 & 1)) {
                    boolean localKey2 = ComposerKt.isTraceInProgress();
                    // The heading is rebuilt on every execution from the current search query.
                    String heading = "Top Searches for " + uiState2.getSearchQuery();
                    MaterialTheme.INSTANCE.getClass();
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composerImpl2, 6).getBodyMedium();
                    ThemeColors.INSTANCE.getClass();
                    long color2 = ThemeColors.primary;
                    // Apart from the text and style, this call differs from kind 0 by allowing at most 2 lines.
                    HomeBridge.text(heading, UiKitBridge.padding(Modifier.Companion, 0.0f, UiKitBridge.sdp(14, 6, composerImpl2), 0.0f, 0.0f), color2,
                            bodyStyle, 2, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
