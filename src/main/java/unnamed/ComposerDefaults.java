package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty under the made-up name the first commit's Java compares remembered values with (ni1.b). */
public final class ComposerDefaults {
    private ComposerDefaults() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
