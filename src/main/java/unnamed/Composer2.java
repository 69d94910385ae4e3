package unnamed;

import androidx.compose.runtime.Composer;

/** Composer under the made-up name Composer2: the first commit's Java reads its companion (an R8 null check). */
public final class Composer2 {
    private Composer2() {}

    public static final Composer.Companion Companion = Composer.Companion;
}
