/*
 * Composable box content that draws one line of text in the theme's primary colour, with kind
 * choosing the variant. Kind 0 shows the state's section title in the title style. Any other kind
 * shows "Top Searches for " followed by the search scope, in the body style. Both skip their work
 * when the composer reports that nothing needs to run.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchedContentLambda implements ComposableFunction3 {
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
                Composer2 composer2 = (Composer2) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                // 17 tests bits 0 and 4 together: flags of 16 give false, while 17, 1 or 0 give
                // true.
                boolean changed = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // When execution is not needed, the group is skipped so the previous output stays
                // in place.
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    CompositionKey localKey = ComposableSingletons2.localKey;
                    String title = uiState2.sectionTitle;
                    MaterialTheme.INSTANCE.getClass();
                    TypographyStyle style = MaterialTheme.getTypography(composerImpl).titleStyle;
                    ThemeColors.INSTANCE.getClass();
                    long color = ThemeColors.primary;
                    // Of the four padding values only the second, from screenScaledInt(14, 6,
                    // ...), is non-zero.
                    TextRenderer.text(title, LayoutPadding.padding(Modifier.Companion, 0.0f, ComposeUtilsKt.screenScaledInt(14, 6, composerImpl), 0.0f, 0.0f, 13), color, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, style, composerImpl, 384, 0, 131064);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxScope boxScope2 = (BoxScope) obj;
                Composer2 composer22 = (Composer2) obj2;
                int intValue2 = (Integer) obj3;
                boxScope2.getClass();
                // Same change test as in kind 0.
                boolean changed2 = (intValue2 & 17) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer22;
                if (composerImpl2.shouldExecute(intValue2 & 1, changed2)) {
                    CompositionKey localKey2 = ComposableSingletons2.localKey;
                    // The heading is rebuilt on every execution from the current searchScope.
                    String heading = StringHelpers.concat("Top Searches for ", uiState2.searchScope);
                    MaterialTheme.INSTANCE.getClass();
                    TypographyStyle bodyStyle = MaterialTheme.getTypography(composerImpl2).bodyStyle;
                    ThemeColors.INSTANCE.getClass();
                    long color2 = ThemeColors.primary;
                    // Apart from the text and style, this call differs from kind 0 by passing 2
                    // where kind 0 passes 0, and in its trailing int arguments.
                    TextRenderer.text(heading, LayoutPadding.padding(Modifier.Companion, 0.0f, ComposeUtilsKt.screenScaledInt(14, 6, composerImpl2), 0.0f, 0.0f, 13), color2, 0L, null, 0L, null,
                            null, 0L, 0, false, 2, 0, bodyStyle, composerImpl2, 384, 24576, 114680);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
