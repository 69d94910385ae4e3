/*
 * Compose-style content lambda that renders the stored text through TextElement.render with
 * default arguments, or skips its group when composer2.shouldCompose says no work is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {

    public final String text;

    public ContentLambda2(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final int flags = ((Number) p1).intValue();
        // changed is false only when the low two bits of flags equal 2: flags 2 gives false, flags
        // 3 gives true; bit 0 is passed on separately.
        final boolean changed = (flags & 0x3) != 0x2;
        final Composer2 composer2 = (Composer2) p0;
        if (composer2.shouldCompose(flags & 0x1, changed)) {
            TextElement.render(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        }
        else {
            composer2.skipGroup();
        }
        return Unit.INSTANCE;

    }

}
