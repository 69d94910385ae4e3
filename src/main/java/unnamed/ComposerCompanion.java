package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Companion's Empty marker: what rememberedValue() returns when nothing is remembered yet. */
public final class ComposerCompanion {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;

    private ComposerCompanion() {}
}
