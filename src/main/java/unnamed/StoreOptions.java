package unnamed;

import kotlin.jvm.functions.Function0;

/** Default factory of TypographyTokens.typography (kind 3): the default Typography copy. */
public final class StoreOptions implements Function0 {
    public final int kind;

    public StoreOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new Typography();
    }
}
