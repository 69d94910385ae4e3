package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders a bordered card holding an optional icon, a close icon, a title, a message and up to two
 * buttons. A null icon, primaryText or secondaryText leaves that part out.
 */
public final class DialogComposable implements Function2 {
    public final long borderColor;
    public final long backgroundColor;
    public final String title;
    public final String message;
    public final cq7 icon;
    public final Function0 onCloseClick;
    public final String primaryText;
    public final String secondaryText;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;

    public DialogComposable(long borderColor, long backgroundColor, String title, String message, cq7 icon,
            Function0 onCloseClick, String primaryText, String secondaryText, Function0 onPrimaryClick,
            Function0 onSecondaryClick) {
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.title = title;
        this.message = message;
        this.icon = icon;
        this.onCloseClick = onCloseClick;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        oi1 composer = (oi1) o;
        int changed = (Integer) o2;
        // Only low bits equal to 2 give false. For example, changed 2 or 6 gives false, while 0, 1
        // and 3 give true.
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        si1 composerImpl = (si1) composer;
        boolean composing = composerImpl.Z(changedBit, shouldCompose);
        cy applier = composerImpl.a_4;
        if (composing) {
            wd7 trace = vi1.a_4;
            uk6 modifierCompanion = xk6.Companion;
            xk6 outerModifier = uke.I(t1a.e(modifierCompanion, 1.0F), ce4.J(16, 6, composerImpl));
            float borderWidth = ce4.J(1, 6, composerImpl);
            iw.a.getClass();
            j69 shape = iw.d;
            xk6 clippedModifier = jzc.p(tm0.a(outerModifier, borderWidth, borderColor, shape), shape);
            ot8 rectangle = pt8.a;
            xk6 cardModifier = uke.K(uo1.p(clippedModifier, this.backgroundColor, rectangle),
                    ce4.J(16, 6, composerImpl), 0.0F, 2);
            x8.Companion.getClass();
            ck0 alignment = u8.b;
            ea6 cardPolicy = qo0.d(alignment, false);
            // Each node's key hash is taken from T before its locals are read and its modifier is
            // built.
            int cardKeyHash = Long.hashCode(composerImpl.T);
            mz7 cardLocals = composerImpl.m();
            xk6 cardMaterialized = lbc.F(composerImpl, cardModifier);
            gi1.Companion.getClass();
            ei5$a nodeFactory = fi1.b_3;
            // A null applier stops here. If pr7.x returns, the throw of null raises
            // NullPointerException.
            if (applier == null) {
                pr7.x();
                throw null;
            }
            // Every node below opens the same way: m0, then l(nodeFactory) when S is set and w0
            // otherwise. Measure policy, locals, key hash and modifier are then set in that order.
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.w0();
            }
            fi1$c setMeasurePolicy = fi1.f_2;
            mjb.c(composerImpl, cardPolicy, setMeasurePolicy);
            fi1$e setLocals = fi1.e_3;
            mjb.c(composerImpl, cardLocals, setLocals);
            Integer cardKey = cardKeyHash;
            fi1$b setKeyHash = fi1.g;
            mjb.a(composerImpl, cardKey, setKeyHash);
            fi1$a applyKeyHash = fi1.h;
            mjb.b(composerImpl, applyKeyHash);
            fi1$d setModifier = fi1.d_3;
            mjb.c(composerImpl, cardMaterialized, setModifier);
            xo0 boxScope = xo0.a;
            xk6 columnModifier = t1a.e(modifierCompanion, 1.0F);
            ty.a.getClass();
            sa1 columnPolicy = qa1.a(ty.d, u8.n, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            mz7 columnLocals = composerImpl.m();
            xk6 columnMaterialized = lbc.F(composerImpl, columnModifier);
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.w0();
            }
            mjb.c(composerImpl, columnPolicy, setMeasurePolicy);
            mjb.c(composerImpl, columnLocals, setLocals);
            // x41.x gets the same key-hash setters that the card passes to mjb.a and mjb.b.
            x41.x(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            mjb.c(composerImpl, columnMaterialized, setModifier);
            ua1 columnScope = ua1.a;
            xk6 headerModifier = t1a.e(modifierCompanion, 1.0F);
            ea6 headerPolicy = qo0.d(alignment, false);
            int headerKeyHash = Long.hashCode(composerImpl.T);
            mz7 headerLocals = composerImpl.m();
            xk6 headerMaterialized = lbc.F(composerImpl, headerModifier);
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.w0();
            }
            mjb.c(composerImpl, headerPolicy, setMeasurePolicy);
            mjb.c(composerImpl, headerLocals, setLocals);
            x41.x(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            mjb.c(composerImpl, headerMaterialized, setModifier);
            cq7 dialogIcon = icon;
            if (dialogIcon != null) {
                // The two branches use different i0 keys, and each branch is closed by its own
                // s(false).
                composerImpl.i0(158336460);
                xk6 iconBoxModifier = uke.M(t1a.e(modifierCompanion, 1.0F), 0.0F, ce4.J(16, 6, composerImpl), 0.0F,
                        0.0F, 13);
                ea6 iconBoxPolicy = qo0.d(u8.f, false);
                int iconBoxKeyHash = Long.hashCode(composerImpl.T);
                mz7 iconBoxLocals = composerImpl.m();
                xk6 iconBoxMaterialized = lbc.F(composerImpl, iconBoxModifier);
                composerImpl.m0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.w0();
                }
                mjb.c(composerImpl, iconBoxPolicy, setMeasurePolicy);
                mjb.c(composerImpl, iconBoxLocals, setLocals);
                x41.x(iconBoxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                mjb.c(composerImpl, iconBoxMaterialized, setModifier);
                mr4.a(dialogIcon, "Dialog Icon", t1a.j(modifierCompanion, ce4.J(48, 6, composerImpl)), null, null,
                        0.0F, null, composerImpl, 56, 120);
                // This s(true) pairs with the icon box opened in this branch only.
                composerImpl.s(true);
                composerImpl.s(false);
            } else {
                composerImpl.i0(158886152);
                composerImpl.s(false);
            }
            xk6 closeBoxModifier = t1a.e(modifierCompanion, 1.0F);
            ea6 closeBoxPolicy = qo0.d(u8.d, false);
            int closeBoxKeyHash = Long.hashCode(composerImpl.T);
            mz7 closeBoxLocals = composerImpl.m();
            xk6 closeBoxMaterialized = lbc.F(composerImpl, closeBoxModifier);
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.w0();
            }
            mjb.c(composerImpl, closeBoxPolicy, setMeasurePolicy);
            mjb.c(composerImpl, closeBoxLocals, setLocals);
            x41.x(closeBoxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            mjb.c(composerImpl, closeBoxMaterialized, setModifier);
            cq7 closePainter = fs4.a(ut2.d(i09.b.a), composerImpl, 0);
            xk6 closeModifier = t1a.j(uke.M(modifierCompanion, 0.0F, ce4.J(16, 6, composerImpl), 0.0F, 0.0F, 13),
                    ce4.J(12, 6, composerImpl));
            Function0 closeClick = this.onCloseClick;
            // onCloseClick is wired to the close icon and is also handed to both button handlers
            // below.
            mr4.a(closePainter, "Close", q61.c(closeModifier, false, null, closeClick, 15), null, null, 0.0F, null,
                    composerImpl, 56, 120);
            // These two s(true) calls pair with the close box and then the header. Every opened
            // node needs exactly one, innermost first.
            composerImpl.s(true);
            composerImpl.s(true);
            SpacerSet spacers = SpacerSet.INSTANCE;
            // Vertical rhythm below the header: 16, title, 8, message, 24, button row, 24.
            spacers.spacer16Dp(composerImpl, 6);
            z86.a.getClass();
            jza titleStyle = z86.b(composerImpl).c;
            lhb.a.getClass();
            long titleColor = lhb.m;
            xra.Companion.getClass();
            int textAlign = xra.d;
            xk6 titleModifier = t1a.e(modifierCompanion, 1.0F);
            xra titleAlign = xra.a(textAlign);
            eya.b(title, titleModifier, titleColor, 0L, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, titleStyle,
                    composerImpl, 432, 0, 130040);
            spacers.spacer8Dp(composerImpl, 6);
            jza messageStyle = z86.b(composerImpl).i;
            long messageColor = lhb.c;
            xk6 messageModifier = t1a.e(modifierCompanion, 1.0F);
            xra messageAlign = xra.a(textAlign);
            eya.b(message, messageModifier, messageColor, 0L, null, 0L, null, messageAlign, 0L, 0, false, 0, 0,
                    messageStyle, composerImpl, 432, 0, 130040);
            spacers.spacer24Dp(composerImpl, 6);
            xk6 rowModifier = t1a.e(modifierCompanion, 1.0F);
            // The buttons are spaced 12 apart. Each gets the same rowScope.a(modifierCompanion,
            // 1.0F, true) modifier.
            m79 rowPolicy = l79.a(ty.h(ce4.J(12, 6, composerImpl), u8.o), u8.k, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            mz7 rowLocals = composerImpl.m();
            xk6 rowMaterialized = lbc.F(composerImpl, rowModifier);
            composerImpl.m0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.w0();
            }
            mjb.c(composerImpl, rowPolicy, setMeasurePolicy);
            mjb.c(composerImpl, rowLocals, setLocals);
            x41.x(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            mjb.c(composerImpl, rowMaterialized, setModifier);
            o79 rowScope = o79.a;
            String primary = this.primaryText;
            // A null label emits only the group markers and no button.
            if (primary == null) {
                composerImpl.i0(-846814088);
                composerImpl.s(false);
            } else {
                composerImpl.i0(-846814087);
                float primaryBorderWidth = ce4.J(1, 6, composerImpl);
                long primaryBorderColor = lhb.a(composerImpl);
                ym0 primaryBorder = new ym0(primaryBorderWidth, new n6a(primaryBorderColor, null), null);
                xk6 primaryModifier = rowScope.a(modifierCompanion, 1.0F, true);
                j69 buttonShape = k69.a(50);
                Function0 primaryClick = this.onPrimaryClick;
                // The non-short-circuit | makes both g calls run on every pass. With || the second
                // call would be skipped whenever the first returned true.
                boolean primaryChanged = composerImpl.g(primaryClick) | composerImpl.g(closeClick);
                // The cached handler is kept unless a callback changed or the slot still holds
                // ni1.b. Otherwise a new one is built and stored through t0.
                Object primaryHandler = composerImpl.U();
                // Remembered click handler is rebuilt only when its callbacks change
                primaryRemember: {
                    if (!primaryChanged) {
                        oi1.Companion.getClass();
                        if (primaryHandler != ni1.b) {
                            break primaryRemember;
                        }
                    }
                    primaryHandler = new DialogButtonClick(primaryClick, closeClick, 0);
                    composerImpl.t0(primaryHandler);
                }
                zr0.b((Function0) primaryHandler, primaryModifier, false, buttonShape, null, primaryBorder, null,
                        uo1.B(742261452, new DialogButtonLabel(primary, 0), composerImpl), composerImpl, 805306368);
                Unit done = Unit.INSTANCE;
                composerImpl.s(false);
            }
            String secondary = secondaryText;
            if (secondary == null) {
                composerImpl.i0(-845943143);
                composerImpl.s(false);
            } else {
                composerImpl.i0(-845943142);
                Function0 secondaryClick = onSecondaryClick;
                boolean secondaryChanged = composerImpl.g(secondaryClick) | composerImpl.g(closeClick);
                Object secondaryHandler = composerImpl.U();
                secondaryRemember: {
                    if (!secondaryChanged) {
                        oi1.Companion.getClass();
                        if (secondaryHandler != ni1.b) {
                            break secondaryRemember;
                        }
                    }
                    secondaryHandler = new DialogButtonClick(secondaryClick, closeClick, 1);
                    composerImpl.t0(secondaryHandler);
                }
                // Same shape and modifier as the primary button, but handler mode 1.
                zr0.a((Function0) secondaryHandler, rowScope.a(modifierCompanion, 1.0F, true), false, k69.a(50), null,
                        null, null, null, uo1.B(1229635507, new DialogButtonLabel(secondary, 1), composerImpl),
                        composerImpl, 805306368, 500);
                Unit done = Unit.INSTANCE;
                composerImpl.s(false);
            }
            // These s(true) calls pair with the row, the column and the card, in that order.
            composerImpl.s(true);
            spacers.spacer24Dp(composerImpl, 6);
            composerImpl.s(true);
            composerImpl.s(true);
        } else {
            composerImpl.c0();
        }
        return Unit.INSTANCE;
    }
}
