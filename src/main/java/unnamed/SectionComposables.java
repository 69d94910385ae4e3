/*
 * A composable that shows a section by passing b2 and a content lambda to lbc.c, remembering a
 * measurer and a translucent color across recompositions. It records which arguments changed,
 * skips its body when the composer allows, and always registers a lambda that calls it again with
 * the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class SectionComposables
{
    public static final void RenderSection(xk6 modifier, final boolean b, final boolean b2, final Function0 function0, final Function0 function2, final Function0 function3, final oi1 composer2, final int n) {
        final si1 composerImpl = (si1)composer2;
        composerImpl.k0(1902389501);
        // Each argument contributes one of two bits depending on whether the composer reports it
        // changed; for b, a change adds 32 and no change adds 16.
        int changed = n | 6;
        changed |= (composerImpl.h(b) ? 32 : 16);
        changed |= (composerImpl.h(b2) ? 256 : 128);
        changed |= (composerImpl.i(function0) ? 2048 : 1024);
        changed |= (composerImpl.i(function2) ? 16384 : 8192);
        changed |= (composerImpl.i(function3) ? 131072 : 65536);
        // The composer decides from the collected bits whether the body must run; otherwise c0
        // skips the group.
        if (composerImpl.Z(changed & 0x1, (74898 ^ (changed & 0x12493)) != 0x0)) {
            final uk6 companion = xk6.Companion;
            final wd7 local = vi1.a_4;
            Object rememberedState = composerImpl.U();
            oi1.Companion.getClass();
            final Object empty = ni1.b;
            // The stored slot holds the empty marker only on first composition, so the value is
            // created once and kept with t0 for later passes.
            if (rememberedState == empty) {
                rememberedState = k69.a;
                composerImpl.t0(rememberedState);
            }
            final j69 measurer = (j69)rememberedState;
            Object rememberedColor = composerImpl.U();
            if (rememberedColor == empty) {
                bh1.a.getClass();
                // The color, bh1.j at alpha 0.4, is computed only on first composition and reused
                // afterwards.
                rememberedColor = l91.a(l91.c(bh1.j, 0.4f));
                composerImpl.t0(rememberedColor);
            }
            final long color = ((l91)rememberedColor).a;
            // Shifting right by 6 moves b2's change bits into the first slot: 256 becomes 4 and
            // 128 becomes 2, and masking with 0xE keeps only that slot.
            lbc.c(b2, null, a23.c(null, 3), a23.d(null, 3), null, uo1.B(2050144725, new SectionContentLambda(companion, function2, function0, color, measurer, function3, b, 0), composerImpl), composerImpl, (changed >> 6 & 0xE) | 0x30D80, 18);
            modifier = companion;
        }
        else {
            composerImpl.c0();
        }
        final rs8 scope = composerImpl.w();
        if (scope != null) {
            // The lambda captures every argument and n, so a recomposition of this scope calls
            // RenderSection again with the same inputs.
            scope.d = new SectionRecomposeLambda(modifier, b, b2, function0, function2, function3, n);
        }
    }
}
