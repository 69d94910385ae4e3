package unnamed;

import androidx.compose.runtime.ComposablesKt;

/** The name under which the first commit's Java Compose output calls Compose's invalidApplier (pr7.x). */
public final class ComposeErrors {
    private ComposeErrors() {}

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
