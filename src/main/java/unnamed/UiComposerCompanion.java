package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty under the made-up name ScreenLambda's Java compares remembered values with (ni1.b). */
public final class UiComposerCompanion {
    private UiComposerCompanion() {}

    public static final Object Empty = Composer.Companion.getEmpty();
}
