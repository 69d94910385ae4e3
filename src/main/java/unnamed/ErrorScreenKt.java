package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

public abstract class ErrorScreenKt {
    /* Centered column with an error icon, the message and a retry button. */
    public static final void showErrorWithRetry(String message, String retryText, Function0 onRetry, xk6 modifier,
            oi1 composer, int changed) {
        // Throws NullPointerException at once if onRetry is null.
        onRetry.getClass();
        si1 composerImpl = (si1) composer;
        composerImpl.k0(108268062);
        // Each parameter takes three change bits, starting at bit 1. onRetry is parameter 2, so it
        // uses bits 7-9: 256 means changed and 128 means unchanged. The other parameters get fixed
        // bits.
        int dirty = changed | 0x36 | (composerImpl.i(onRetry) ? 256 : 128) | 0xc00;
        String restartRetryText;
        String restartMessage;
        xk6 restartModifier;
        // (dirty & 0x493) == 0x492 (1170) means every parameter is unchanged. Only then may the
        // composer skip the body.
        if (composerImpl.Z(dirty & 1, (dirty & 0x493) != 1170)) {
            uk6 companion = xk6.Companion;
            wd7 compositionLocal = vi1.a_4;
            xk6 columnModifier = uke.K(t1a.d(companion, 1.0F), ce4.J(24, 6, composerImpl), 0.0F, 2);
            x8.Companion.getClass();
            ck0.a horizontalAlignment = u8.o;
            ty.a.getClass();
            sa1 measurePolicy = qa1.a(ty.f, horizontalAlignment, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            mz7 localMap = composerImpl.m();
            xk6 materializedModifier = lbc.F(composerImpl, columnModifier);
            gi1.Companion.getClass();
            ei5$a nodeConstructor = fi1.b_3;
            // The column node cannot be emitted without an applier, so the call fails here
            // instead.
            if (composerImpl.a_4 == null) {
                pr7.x();
                throw null;
            }
            composerImpl.m0();
            // While inserting, a new node is created. Otherwise the existing node is reused.
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.w0();
            }
            mjb.c(composerImpl, measurePolicy, fi1.f_2);
            mjb.c(composerImpl, localMap, fi1.e_3);
            mjb.a(composerImpl, compositeKeyHash, fi1.g);
            mjb.b(composerImpl, fi1.h);
            mjb.c(composerImpl, materializedModifier, fi1.d_3);
            ua1 columnScope = ua1.a;
            int iconSetting = qp4.b.a;
            ImageVector vector = ea3.a();
            l91.Companion.getClass();
            long contentColor = l91.e;
            kp4.b(vector, "Something went wrong.",
                    uke.L(t1a.f(t1a.m(companion, ce4.J(80, 6, composerImpl)), ce4.J(80, 6, composerImpl)),
                    ce4.H(7.5, composerImpl), ce4.J(8, 6, composerImpl), ce4.H(8.5, composerImpl),
                    ce4.J(8, 6, composerImpl)), contentColor, composerImpl, 3120, 0);
            ce4.i(composerImpl, t1a.f(companion, ce4.J(24, 6, composerImpl)));
            z86.a.getClass();
            jza textStyle = z86.b(composerImpl).c;
            xra.Companion.getClass();
            int textAlign = xra.d;
            eya.b("Something went wrong.", uke.K(companion, ce4.J(16, 6, composerImpl), 0.0F, 2), contentColor, 0L,
                    null, 0L, null, xra.a(textAlign), 0L, 0, false, 0, 0, textStyle, composerImpl, 390, 0, 130040);
            ce4.i(composerImpl, t1a.f(companion, ce4.J(32, 6, composerImpl)));
            qr0 buttonDefaults = qr0.a;
            lhb.a.getClass();
            long containerColor = lhb.a(composerImpl);
            buttonDefaults.getClass();
            pr0 buttonColors = qr0.a(containerColor, 0L, 0L, 0L, composerImpl, 14);
            j69 buttonShape = k69.b(ce4.J(100, 6, composerImpl));
            // dirty >> 6 & 0xe moves onRetry's bits 7-9 down to bits 1-3, the slot of the button's
            // first argument.
            zr0.a(onRetry, t1a.f(t1a.m(companion, ce4.J(120, 6, composerImpl)), ce4.J(36, 6, composerImpl)), false,
                    buttonShape, buttonColors, null, null,
                    uke.o(ce4.J(12, 6, composerImpl), ce4.J(8, 6, composerImpl), ce4.J(12, 6, composerImpl),
                            ce4.J(8, 6, composerImpl)),
                    uo1.B(349071224, new dg1(12), composerImpl), composerImpl, dirty >> 6 & 0xe | 0x30000000, 356);
            composerImpl.s(true);
            // The restart scope receives the texts and modifier used in this pass, not the
            // caller's message, retryText and modifier.
            restartRetryText = "Retry";
            restartMessage = "Something went wrong.";
            restartModifier = companion;
        } else {
            // Skipped pass: restart later with the caller's own arguments.
            composerImpl.c0();
            restartMessage = message;
            restartRetryText = retryText;
            restartModifier = modifier;
        }
        // Lets this function be recomposed on its own with the same arguments and the original
        // changed flags.
        rs8 scope = composerImpl.w();
        if (scope != null) {
            scope.d = new fe0(restartMessage, restartRetryText, onRetry, restartModifier, changed, 3);
        }
    }
}
