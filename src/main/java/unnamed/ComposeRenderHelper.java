/*
 * Two static routines build a tappable gradient banner and a playback card on an si1 composer.
 * Each routine folds its arguments into 3-bit groups, taken from the caller's int masks or from h,
 * i, g, e or d checks. Z then chooses between building the content and calling c0, which leaves
 * the caller's values as they are. Lambdas, colors and tr6 holders come from U(); when U() returns
 * the ni1.b marker they are created and passed to t0. Both routines end by giving w() a restart
 * lambda holding the resolved arguments, and renderPlaybackCard calls renderBanner with lambdas
 * over its own tr6 holders.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeRenderHelper {
    /**
     * function0 goes to yg1.a together with a full-size modifier. function02, z10 and the scrim
     * color go to BannerContentLambda, and z11 selects the gradient and is lbc.c's first argument.
     */
    public static final void renderBanner(xk6 modifier, boolean z10, Function0 function0, Function0 function02, boolean z11, oi1 composer2, int i3) {
        // getClass throws NullPointerException if either function argument is null.
        function0.getClass();
        function02.getClass();
        si1 composerImplR = (si1) composer2;
        composerImplR.k0(-1360147582);
        // the modifier parameter is ignored, the banner always uses the default Modifier
        int i4 = i3 | 6 | (composerImplR.h(z10) ? 32 : 16) | (composerImplR.i(function02) ? 2048 : 1024) | (composerImplR.h(z11) ? 16384 : 8192);
        xk6 modifier2;
        // i4 is i3 with bits 1–2 forced on, plus 32 or 16 for z10, 2048 or 1024 for function02 and
        // 16384 or 8192 for z11. The mask keeps bit 0 and bits 1, 4, 7, 10 and 13. The inequality
        // is false only when bit 0 is clear and all five of those bits are set. Example: i3 = 384
        // with all three checks false gives i4 = 9622, and 9622 masked is 9362, so Z gets false;
        // with h(z10) true, bit 4 is clear and Z gets true.
        if (composerImplR.Z(i4 & 1, (i4 & 0x2493) != 9362)) {
            uk6 companion = xk6.Companion;
            wd7 composerKey = vi1.a_4;
            Object objU = composerImplR.U();
            oi1.Companion.getClass();
            Object empty = ni1.b;
            // The scrim color, AppColors.scrim passed through l91.c with 0.4F, is built only when
            // U() returns the marker. Any other result is cast to l91 and its field a is read.
            if (objU == empty) {
                AppColors.INSTANCE.getClass();
                objU = l91.a(l91.c(AppColors.scrim, 0.4F));
                composerImplR.t0(objU);
            }
            long scrimColor = ((l91) objU).a;
            // The z11 group equals 16384 only when h(z11) returned true. In that case, or when U()
            // returns the marker, the list is picked again: activeGradient for a true z11,
            // inactiveGradient otherwise.
            boolean expandedChanged = (0xe000 & i4) == 16384;
            Object objU2 = composerImplR.U();
            if (expandedChanged || objU2 == empty) {
                AppColors.INSTANCE.getClass();
                objU2 = z11 ? AppColors.activeGradient : AppColors.inactiveGradient;
                composerImplR.t0(objU2);
            }
            List gradient = (List) objU2;
            xk6 clickableModifier = yg1.a(3, t1a.d(companion, 1.0F), function0, false);
            x8.Companion.getClass();
            ea6 measurePolicy = qo0.d(u8.b, false);
            int hashCode = Long.hashCode(composerImplR.T);
            mz7 localMap = composerImplR.m();
            xk6 materialized = lbc.F(composerImplR, clickableModifier);
            gi1.Companion.getClass();
            ei5$a constructor = fi1.b_3;
            // A null a_4 makes pr7.x() run, and if that returns, throw null raises
            // NullPointerException, so nothing below runs.
            if (composerImplR.a_4 == null) {
                pr7.x();
                throw null;
            }
            composerImplR.m0();
            if (composerImplR.S) {
                composerImplR.l(constructor);
            } else {
                composerImplR.w0();
            }
            mjb.c(composerImplR, measurePolicy, fi1.f_2);
            mjb.c(composerImplR, localMap, fi1.e_3);
            mjb.a(composerImplR, hashCode, fi1.g);
            mjb.b(composerImplR, fi1.h);
            mjb.c(composerImplR, materialized, fi1.d_3);
            xo0 boxScope = xo0.a;
            qo0.a(uo1.o(t1a.d(companion, 1.0F), gq0.a.d(gq0.Companion, gradient), null, 6), composerImplR, 0);
            // i4 >> 12 & 0xe moves the z11 bits 13–15 down to bits 1–3, which matches z11's place
            // as lbc.c's first argument. For example, 16384 >> 12 = 4 passes the mask.
            lbc.c(z11, null, a23.c(null, 3), a23.d(null, 3), null,
                    uo1.B(-985814044, new BannerContentLambda(companion, function02, scrimColor, z10), composerImplR),
                    composerImplR, i4 >> 12 & 0xe | 0x30d80, 18);
            composerImplR.s(true);
            // The restart lambda receives companion when the content was built, and the caller's
            // modifier after c0.
            modifier2 = companion;
        } else {
            composerImplR.c0();
            modifier2 = modifier;
        }
        rs8 scopeUpdateW = composerImplR.w();
        // No restart lambda is attached when w() returns null. Otherwise the lambda stores the
        // original i3, not i4.
        if (scopeUpdateW != null) {
            scopeUpdateW.d = new BannerRestartLambda(modifier2, z10, function0, function02, z11, i3);
        }
    }

    /**
     * i4 and i6 carry the caller's bits for the first ten and last ten parameters. i7 marks which
     * parameters take defaults: 0x10 z10, 0x20 z11, 0x40 z12, 0x100 z13, 0x800 function1, 0x4000
     * i3, 0x8000 f, 0x10000 f10, 0x20000 str4 and 0x80000 z15.
     */
    public static final void renderPlaybackCard(xk6 modifier, String str, String str2, PlaybackController playbackController, boolean z10, boolean z11, boolean z12, long j10, boolean z13, boolean z14, rs1 contentScale, Function1 function1, AnalyticsTracker3 analyticsTracker3, String str3, int i3, float f, float f10, String str4, String str5, boolean z15, oi1 composer2, int i4, int i6, int i7) {
        // A null modifier, str, str2, playbackController or analyticsTracker3 throws
        // NullPointerException here.
        modifier.getClass();
        str.getClass();
        str2.getClass();
        playbackController.getClass();
        analyticsTracker3.getClass();
        si1 composerImplR = (si1) composer2;
        composerImplR.k0(790944879);
        int dirty;
        // A group that the caller already set in i4 or i6 is kept. Only a zero group triggers a
        // check, which adds the higher value on true: for modifier, 4 on true and 2 otherwise.
        if ((i4 & 6) == 0) {
            dirty = (composerImplR.g(modifier) ? 4 : 2) | i4;
        } else {
            dirty = i4;
        }
        if ((i4 & 0x30) == 0) {
            dirty |= composerImplR.g(str) ? 32 : 16;
        }
        if ((i4 & 0x180) == 0) {
            dirty |= composerImplR.g(str2) ? 256 : 128;
        }
        if ((i4 & 0xc00) == 0) {
            dirty |= composerImplR.i(playbackController) ? 2048 : 1024;
        }
        int defaultZ10 = i7 & 0x10;
        // A defaulted parameter gets both bits of its group (here 0x6000) and is never checked;
        // the default value itself is assigned only inside the built branch.
        if (defaultZ10 != 0) {
            dirty |= 0x6000;
        } else if ((i4 & 0x6000) == 0) {
            dirty |= composerImplR.h(z10) ? 16384 : 8192;
        }
        int defaultZ11 = i7 & 0x20;
        if (defaultZ11 != 0) {
            dirty |= 0x30000;
        } else if ((i4 & 0x30000) == 0) {
            dirty |= composerImplR.h(z11) ? 131072 : 65536;
        }
        int defaultZ12 = i7 & 0x40;
        if (defaultZ12 != 0) {
            dirty |= 0x180000;
        } else if ((i4 & 0x180000) == 0) {
            dirty |= composerImplR.h(z12) ? 1048576 : 524288;
        }
        // j10 and z14 are marked as unchanged without being compared
        int dirty0 = dirty | 0xc00000;
        int defaultZ13 = i7 & 0x100;
        if (defaultZ13 != 0) {
            // A defaulted z13 sets the j10 group and the z13 group in one step, because 0x6c00000
            // = 0xc00000 | 0x6000000.
            dirty0 = dirty | 0x6c00000;
        } else if ((i4 & 0x6000000) == 0) {
            dirty0 |= composerImplR.h(z13) ? 67108864 : 33554432;
        }
        dirty0 |= 0x30000000;
        // contentScale fills the first group of dirty1 without a check; a defaulted function1 also
        // fills the 0x30 group, giving 0x36.
        int dirty1 = i6 | 6;
        int defaultFunction = i7 & 0x800;
        if (defaultFunction != 0) {
            dirty1 = i6 | 0x36;
        } else if ((i6 & 0x30) == 0) {
            dirty1 |= composerImplR.i(function1) ? 32 : 16;
        }
        if ((i6 & 0x180) == 0) {
            // Bit 0x200 of i6 chooses the check for analyticsTracker3: g when the bit is clear, i
            // when it is set.
            dirty1 |= ((i6 & 0x200) == 0 ? composerImplR.g(analyticsTracker3) : composerImplR.i(analyticsTracker3)) ? 256 : 128;
        }
        if ((i6 & 0xc00) == 0) {
            dirty1 |= composerImplR.g(str3) ? 2048 : 1024;
        }
        int defaultI3 = i7 & 0x4000;
        if (defaultI3 != 0) {
            dirty1 |= 0x6000;
        } else if ((i6 & 0x6000) == 0) {
            dirty1 |= composerImplR.e(i3) ? 16384 : 8192;
        }
        int defaultF = i7 & 0x8000;
        if (defaultF != 0) {
            dirty1 |= 0x30000;
        } else if ((i6 & 0x30000) == 0) {
            dirty1 |= composerImplR.d(f) ? 131072 : 65536;
        }
        int defaultF10 = i7 & 0x10000;
        if (defaultF10 != 0) {
            dirty1 |= 0x180000;
        } else if ((i6 & 0x180000) == 0) {
            dirty1 |= composerImplR.d(f10) ? 1048576 : 524288;
        }
        int defaultStr4 = i7 & 0x20000;
        if (defaultStr4 != 0) {
            dirty1 |= 0xc00000;
        } else if ((i6 & 0xc00000) == 0) {
            dirty1 |= composerImplR.g(str4) ? 8388608 : 4194304;
        }
        // str5 has no default bit, so it is checked whenever its i6 group is zero.
        if ((i6 & 0x6000000) == 0) {
            dirty1 |= composerImplR.g(str5) ? 67108864 : 33554432;
        }
        int defaultZ15 = i7 & 0x80000;
        if (defaultZ15 != 0) {
            dirty1 |= 0x30000000;
        } else if ((i6 & 0x30000000) == 0) {
            dirty1 |= composerImplR.h(z15) ? 536870912 : 268435456;
        }
        rs1 contentScale2;
        Function1 function12;
        String str6;
        long j11;
        // The mask keeps bit 0 and the lowest bit of each of the ten 3-bit groups. The argument is
        // false only when both dirty0 and dirty1 give 306783378 after masking. A defaulted z10
        // (0x6000) sets bit 13 and passes, while h(z10) true (16384 alone) leaves bit 13 clear.
        if (composerImplR.Z(dirty0 & 1, (dirty0 & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378)) {
            // Defaults: z10 true, z11 false, z12 true, z13 true, i3 600, f 0.1, f10 0.4, str4
            // empty, z15 false.
            if (defaultZ10 != 0) {
                z10 = true;
            }
            if (defaultZ11 != 0) {
                z11 = false;
            }
            if (defaultZ12 != 0) {
                z12 = true;
            }
            ThemeColors.INSTANCE.getClass();
            // In this branch, the tint that IconContentLambda and the restart lambda receive is
            // always ThemeColors.iconTint, and the scale is always ps1.b.
            j11 = ThemeColors.iconTint;
            z13 = defaultZ13 != 0 ? true : z13;
            rs1.Companion.getClass();
            rs1 defaultScale = ps1.b;
            contentScale2 = defaultScale;
            if (defaultFunction != 0) {
                Object objU = composerImplR.U();
                oi1.Companion.getClass();
                if (objU == ni1.b) {
                    objU = new DefaultCallbackLambda(18);
                    composerImplR.t0(objU);
                }
                function12 = (Function1) objU;
            } else {
                function12 = function1;
            }
            if (defaultI3 != 0) {
                i3 = 600;
            }
            f = defaultF != 0 ? 0.1F : f;
            f10 = defaultF10 != 0 ? 0.4F : f10;
            if (defaultStr4 != 0) {
                str6 = "";
            } else {
                str6 = str4;
            }
            if (defaultZ15 != 0) {
                z15 = false;
            }
            wd7 composerKey = vi1.a_4;
            Object objU2 = composerImplR.U();
            oi1.Companion.getClass();
            Object empty = ni1.b;
            // Each of the five tr6 holders is created once by md4.N. overlayState, loadingState,
            // bannerState and dialogState start false, and toggleState starts from z11 after
            // defaults.
            if (objU2 == empty) {
                objU2 = md4.N(Boolean.FALSE);
                composerImplR.t0(objU2);
            }
            tr6 overlayState = (tr6) objU2;
            Object objU3 = composerImplR.U();
            if (objU3 == empty) {
                objU3 = md4.N(Boolean.FALSE);
                composerImplR.t0(objU3);
            }
            tr6 loadingState = (tr6) objU3;
            Object objU4 = composerImplR.U();
            if (objU4 == empty) {
                objU4 = md4.N(Boolean.FALSE);
                composerImplR.t0(objU4);
            }
            tr6 bannerState = (tr6) objU4;
            Object objU5 = composerImplR.U();
            if (objU5 == empty) {
                objU5 = md4.N(Boolean.FALSE);
                composerImplR.t0(objU5);
            }
            tr6 dialogState = (tr6) objU5;
            Object objU6 = composerImplR.U();
            if (objU6 == empty) {
                objU6 = md4.N(z11);
                composerImplR.t0(objU6);
            }
            tr6 toggleState = (tr6) objU6;
            boolean controllerChanged = composerImplR.i(playbackController);
            int z11Bits = dirty0 & 0x70000;
            // The layer lambda is rebuilt when i(playbackController) is true, when h(z11) set
            // 131072, or when h(z15) set 536870912 in dirty1.
            boolean z6 = controllerChanged | z11Bits == 131072 | (dirty1 & 0x70000000) == 536870912;
            Object objU7 = composerImplR.U();
            if (z6 || objU7 == empty) {
                objU7 = new PlaybackLayerLambda(2, playbackController, z11, z15);
                composerImplR.t0(objU7);
            }
            xk6 layerModifier = uzc.J(modifier, 0.0F, (Function1) objU7, 7);
            x8.Companion.getClass();
            ea6 measurePolicy = qo0.d(u8.f, false);
            int hashCode = Long.hashCode(composerImplR.T);
            mz7 localMap = composerImplR.m();
            xk6 materialized = lbc.F(composerImplR, layerModifier);
            gi1.Companion.getClass();
            ei5$a constructor = fi1.b_3;
            if (composerImplR.a_4 == null) {
                pr7.x();
                throw null;
            }
            composerImplR.m0();
            if (composerImplR.S) {
                composerImplR.l(constructor);
            } else {
                composerImplR.w0();
            }
            mjb.c(composerImplR, measurePolicy, fi1.f_2);
            mjb.c(composerImplR, localMap, fi1.e_3);
            mjb.a(composerImplR, hashCode, fi1.g);
            mjb.b(composerImplR, fi1.h);
            mjb.c(composerImplR, materialized, fi1.d_3);
            xo0 boxScope = xo0.a;
            uk6 companion = xk6.Companion;
            xk6 playerModifier = t1a.d(companion, 1.0F);
            Pair pair = new Pair<>(str5, str);
            int str5Bits = dirty1 & 0xe000000;
            int z10Bits = dirty0 & 0xe000;
            // The player event lambda shares overlayState, loadingState, toggleState and
            // dialogState. It is rebuilt on changed bits for function1, str5 or z10, or when
            // i(playbackController) is true.
            boolean z7 = (dirty1 & 0x70) == 32 | str5Bits == 67108864 | z10Bits == 16384 | composerImplR.i(playbackController);
            Object objU8 = composerImplR.U();
            if (z7 || objU8 == empty) {
                objU8 = new PlayerEventLambda(str5, function12, z10, playbackController, overlayState, loadingState, toggleState, dialogState);
                composerImplR.t0(objU8);
            }
            // dirty0 >> 3 & 0x380 moves the playbackController bits 10–12 down to 7–9, while the f
            // and f10 groups pass through unshifted.
            lbc.g(playerModifier, pair, playbackController, (Function2) objU8, f, f10, 14.0F, composerImplR,
                    dirty0 >> 3 & 0x380 | 0xc00006 | dirty1 & 0x70000 | dirty1 & 0x380000);
            boolean loading = (Boolean) loadingState.getValue();
            v23 enterTransition = a23.c(fq.c(2000, 6, null), 2);
            gd3 exitTransition = a23.d(null, 3);
            PlaybackCardSingletons.INSTANCE.getClass();
            lbc.c(loading, null, enterTransition, exitTransition, null, PlaybackCardSingletons.loadingContent, composerImplR, 200064, 18);
            xk6 coverModifier = boxScope.b(companion);
            // The cover is shown while dialogState is false. Its exit spec uses i3 (600 by
            // default), and CoverImageLambda gets ps1.b rather than contentScale.
            lbc.c(!(Boolean) dialogState.getValue(), coverModifier, a23.c(null, 3), a23.d(fq.c(i3, 6, null), 2), null,
                    uo1.B(536413316, new CoverImageLambda(boxScope, str2, defaultScale), composerImplR), composerImplR, 196992, 16);
            // The banner gets overlayState as z10 and bannerState as z11. Its tap toggles
            // bannerState, and function02 acts through playbackController with overlayState. The
            // 384 sets bits 7–8, filling the otherwise empty function0 group.
            if (z13) {
                composerImplR.i0(2139500449);
                boolean overlay = (Boolean) overlayState.getValue();
                boolean bannerExpanded = (Boolean) bannerState.getValue();
                Object objU9 = composerImplR.U();
                if (objU9 == empty) {
                    objU9 = new StateToggleLambda(bannerState, 15);
                    composerImplR.t0(objU9);
                }
                Function0 function0 = (Function0) objU9;
                boolean changed = composerImplR.i(playbackController);
                Object objU10 = composerImplR.U();
                if (changed || objU10 == empty) {
                    objU10 = new ControllerActionLambda(playbackController, overlayState, 0);
                    composerImplR.t0(objU10);
                }
                renderBanner(null, overlay, function0, (Function0) objU10, bannerExpanded, composerImplR, 384);
                composerImplR.s(false);
            } else {
                composerImplR.i0(2139983181);
                composerImplR.s(false);
            }
            // The icon and the player event lambda share toggleState; ControllerActionLambda mode
            // 1 acts on it through playbackController.
            if (z12) {
                composerImplR.i0(2140021869);
                boolean changed = composerImplR.i(playbackController);
                Object objU9 = composerImplR.U();
                if (changed || objU9 == empty) {
                    objU9 = new ControllerActionLambda(playbackController, toggleState, 1);
                    composerImplR.t0(objU9);
                }
                Function0 function0 = (Function0) objU9;
                xk6 iconModifier = boxScope.a(companion, u8.d);
                je1 iconContent = uo1.B(383312357, new IconContentLambda(3, j11, toggleState), composerImplR);
                ip4.a(function0, iconModifier, false, null, null, null, iconContent, composerImplR, 1572864, 60);
                composerImplR.s(false);
            } else {
                composerImplR.i0(2140513901);
                composerImplR.s(false);
            }
            Boolean boxedZ15 = z15;
            // (dirty0 & 0x70) == 32 tests the str group, so a new str, str5, z10, z11 or
            // playbackController rebuilds the setup effect.
            boolean z8 = z10Bits == 16384 | (composerImplR.i(playbackController) | z11Bits == 131072 | str5Bits == 67108864 | (dirty0 & 0x70) == 32);
            Object objU11 = composerImplR.U();
            if (z8 || objU11 == empty) {
                objU11 = new PlaybackSetupEffect(playbackController, z11, str5, str, z10, null);
                composerImplR.t0(objU11);
            }
            ComposeEffects.f(str, boxedZ15, (Function2) objU11, composerImplR);
            Boolean bannerValue = (Boolean) bannerState.getValue();
            // getClass throws NullPointerException if bannerState holds null.
            bannerValue.getClass();
            Object objU12 = composerImplR.U();
            if (objU12 == empty) {
                objU12 = new StateResetEffect(bannerState, null);
                composerImplR.t0(objU12);
            }
            ComposeEffects.d(composerImplR, bannerValue, (Function2) objU12);
            composerImplR.s(true);
            ns5 lifecycleOwner = (ns5) composerImplR.k(tw5.a);
            Unit unit = Unit.INSTANCE;
            // The observer lambda is rebuilt when the str5 bits say 67108864, or when i returns
            // true for the controller or the lifecycle owner.
            boolean z9 = str5Bits == 67108864 | composerImplR.i(playbackController) | composerImplR.i(lifecycleOwner);
            Object objU13 = composerImplR.U();
            if (z9 || objU13 == empty) {
                objU13 = new LifecycleObserverLambda(str5, lifecycleOwner, playbackController, 1);
                composerImplR.t0(objU13);
            }
            ComposeEffects.b(unit, (Function1) objU13, composerImplR);
            if ((Boolean) dialogState.getValue()) {
                composerImplR.i0(854534133);
                boolean overlay = (Boolean) overlayState.getValue();
                boolean changed = composerImplR.i(playbackController);
                Object objU14 = composerImplR.U();
                if (changed || objU14 == empty) {
                    objU14 = new ControllerCallbackLambda(playbackController, 1);
                    composerImplR.t0(objU14);
                }
                // The flags move the analyticsTracker3 group (bits 7–9) to bits 1–3, the str4
                // group (22–24) to bits 4–6 and the str3 group (10–12) to bits 16–18.
                md4.b(analyticsTracker3, str6, -1, overlay, (Function0) objU14, str3, composerImplR,
                        dirty1 >> 6 & 0xe | 0x180 | dirty1 >> 18 & 0x70 | dirty1 << 6 & 0x70000);
                composerImplR.s(false);
            } else {
                composerImplR.i0(854808979);
                composerImplR.s(false);
            }
            wd7 composerKey2 = vi1.a_4;
            // z14 is forced to true for the restart lambda, whereas the skip branch passes the
            // caller's z14 through.
            z14 = true;
        } else {
            // In the skip branch no defaults are applied. The restart lambda gets the raw
            // arguments along with the original i4, i6 and i7.
            composerImplR.c0();
            j11 = j10;
            contentScale2 = contentScale;
            str6 = str4;
            function12 = function1;
        }
        rs8 scopeUpdateW = composerImplR.w();
        if (scopeUpdateW != null) {
            scopeUpdateW.d = new PlaybackCardRestartLambda(modifier, str, str2, playbackController, z10, z11, z12, j11, z13, z14, contentScale2, function12, analyticsTracker3, str3, i3, f, f10, str6, str5, z15, i4, i6, i7);
        }
    }
}
