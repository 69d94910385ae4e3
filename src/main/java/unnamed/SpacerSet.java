package unnamed;

/**
 * Stateless holder of fixed-size spacers, shared through INSTANCE.
 */
public final class SpacerSet {
    public static final SpacerSet INSTANCE = new SpacerSet();

    private SpacerSet() {
    }

    /**
     * All spacers share one shape: a unique k0 key, then a size from ce4.J, then a callback with
     * the same i. DialogComposable passes i = 6, so i2 is 0 and Z receives (0, false).
     */
    public final void spacer2Dp(oi1 composer, int i) {
        si1 composerImpl = (si1) composer;
        composerImpl.k0(1123563077);
        int i2 = i & 1;
        if (composerImpl.Z(i2, i2 != 0)) {
            wd7 trace = vi1.a_4;
            // The only difference between the methods is the size, 2 here.
            ce4.i(composerImpl, t1a.f(xk6.Companion, ce4.J(2, 6, composerImpl)));
        } else {
            composerImpl.c0();
        }
        rs8 endRestartGroup = composerImpl.w();
        // A callback is attached only when w returns non-null.
        if (endRestartGroup != null) {
            // Each spacer passes a different third argument, 0 through 10, and they must not
            // collide. A new spacer needs both an unused number and its own k0 key.
            endRestartGroup.d = new SpacerSetCallback(this, i, 10);
        }
    }

    public final void spacer4Dp(oi1 composer, int i) {
        si1 composerImpl = (si1) composer;
        composerImpl.k0(-849602301);
        int i2 = i & 1;
        if (composerImpl.Z(i2, i2 != 0)) {
            wd7 trace = vi1.a_4;
            ce4.i(composerImpl, t1a.f(xk6.Companion, ce4.J(4, 6, composerImpl)));
        } else {
            composerImpl.c0();
        }
        rs8 endRestartGroup = composerImpl.w();
        if (endRestartGroup != null) {
            // Third argument 6 belongs to spacer4Dp alone.
            endRestartGroup.d = new SpacerSetCallback(this, i, 6);
        }
    }

    public final void spacer6Dp(oi1 composer, int i) {
        si1 composerImpl = (si1) composer;
        composerImpl.k0(1472199617);
        int i2 = i & 1;
        if (composerImpl.Z(i2, i2 != 0)) {
            wd7 trace = vi1.a_4;
            ce4.i(composerImpl, t1a.f(xk6.Companion, ce4.J(6, 6, composerImpl)));
        } else {
            composerImpl.c0();
        }
        rs8 endRestartGroup = composerImpl.w();
        if (endRestartGroup != null) {
            // Third argument 5 belongs to spacer6Dp alone.
            endRestartGroup.d = new SpacerSetCallback(this, i, 5);
        }
    }

    public final void spacer8Dp(oi1 composer, int i) {
        si1 composerImpl = (si1) composer;
        composerImpl.k0(-500965761);
        int i2 = i & 1;
        if (composerImpl.Z(i2, i2 != 0)) {
            wd7 trace = vi1.a_4;
            ce4.i(composerImpl, t1a.f(xk6.Companion, ce4.J(8, 6, composerImpl)));
        } else {
            composerImpl.c0();
        }
        rs8 endRestartGroup = composerImpl.w();
        if (endRestartGroup != null) {
            // Third argument 1 belongs to spacer8Dp alone.
            endRestartGroup.d = new SpacerSetCallback(this, i, 1);
        }
    }

    public final void spacer12Dp(oi1 composer, int i) {
        si1 composerImpl = (si1) composer;
        composerImpl.k0(909530946);
        int i2 = i & 1;
        if (composerImpl.Z(i2, i2 != 0)) {
            wd7 trace = vi1.a_4;
            ce4.i(composerImpl, t1a.f(xk6.Companion, ce4.J(12, 6, composerImpl)));
        } else {
            composerImpl.c0();
        }
        rs8 endRestartGroup = composerImpl.w();
        if (endRestartGroup != null) {
            // Third argument 3 belongs to spacer12Dp alone.
            endRestartGroup.d = new SpacerSetCallback(this, i, 3);
        }
    }

    public final void spacer16Dp(oi1 composer, int i) {
        si1 composerImpl = (si1) composer;
        composerImpl.k0(1258167486);
        int i2 = i & 1;
        if (composerImpl.Z(i2, i2 != 0)) {
            wd7 trace = vi1.a_4;
            ce4.i(composerImpl, t1a.f(xk6.Companion, ce4.J(16, 6, composerImpl)));
        } else {
            composerImpl.c0();
        }
        rs8 endRestartGroup = composerImpl.w();
        if (endRestartGroup != null) {
            // Third argument 9 belongs to spacer16Dp alone.
            endRestartGroup.d = new SpacerSetCallback(this, i, 9);
        }
    }

    public final void spacer20Dp(oi1 composer, int i) {
        si1 composerImpl = (si1) composer;
        composerImpl.k0(-1931563259);
        int i2 = i & 1;
        if (composerImpl.Z(i2, i2 != 0)) {
            wd7 trace = vi1.a_4;
            ce4.i(composerImpl, t1a.f(xk6.Companion, ce4.J(20, 6, composerImpl)));
        } else {
            composerImpl.c0();
        }
        rs8 endRestartGroup = composerImpl.w();
        if (endRestartGroup != null) {
            int shifted = 5 << 4;
            // Third argument 4 belongs to spacer20Dp alone.
            endRestartGroup.d = new SpacerSetCallback(this, i, 4);
        }
    }

    public final void spacer24Dp(oi1 composer, int i) {
        si1 composerImpl = (si1) composer;
        composerImpl.k0(-1582926719);
        int i2 = i & 1;
        if (composerImpl.Z(i2, i2 != 0)) {
            wd7 trace = vi1.a_4;
            ce4.i(composerImpl, t1a.f(xk6.Companion, ce4.J(24, 6, composerImpl)));
        } else {
            composerImpl.c0();
        }
        rs8 endRestartGroup = composerImpl.w();
        if (endRestartGroup != null) {
            // Third argument 7 belongs to spacer24Dp alone.
            endRestartGroup.d = new SpacerSetCallback(this, i, 7);
        }
    }

    public final void spacer36Dp(oi1 composer, int i) {
        si1 composerImpl = (si1) composer;
        composerImpl.k0(219582912);
        int i2 = i & 1;
        if (composerImpl.Z(i2, i2 != 0)) {
            wd7 trace = vi1.a_4;
            ce4.i(composerImpl, t1a.f(xk6.Companion, ce4.J(36, 6, composerImpl)));
        } else {
            composerImpl.c0();
        }
        rs8 endRestartGroup = composerImpl.w();
        if (endRestartGroup != null) {
            // Third argument 2 belongs to spacer36Dp alone.
            endRestartGroup.d = new SpacerSetCallback(this, i, 2);
        }
    }

    public final void spacer48Dp(oi1 composer, int i) {
        si1 composerImpl = (si1) composer;
        composerImpl.k0(2022092543);
        int i2 = i & 1;
        if (composerImpl.Z(i2, i2 != 0)) {
            wd7 trace = vi1.a_4;
            ce4.i(composerImpl, t1a.f(xk6.Companion, ce4.J(48, 6, composerImpl)));
        } else {
            composerImpl.c0();
        }
        rs8 endRestartGroup = composerImpl.w();
        if (endRestartGroup != null) {
            // Third argument 8 belongs to spacer48Dp alone.
            endRestartGroup.d = new SpacerSetCallback(this, i, 8);
        }
    }

    public final void spacer64Dp(oi1 composer, int i) {
        si1 composerImpl = (si1) composer;
        composerImpl.k0(634871429);
        int i2 = i & 1;
        if (composerImpl.Z(i2, i2 != 0)) {
            wd7 trace = vi1.a_4;
            ce4.i(composerImpl, t1a.f(xk6.Companion, ce4.J(64, 6, composerImpl)));
        } else {
            composerImpl.c0();
        }
        rs8 endRestartGroup = composerImpl.w();
        if (endRestartGroup != null) {
            // Third argument 0 belongs to spacer64Dp alone.
            endRestartGroup.d = new SpacerSetCallback(this, i, 0);
        }
    }
}
