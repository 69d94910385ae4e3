package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

public abstract class TopShowsSectionKt {
    /**
     * Every parameter owns a 3-bit slot in dirty: topShows 0x0e, featuredContent 0x70, isLoading
     * 0x380, onItemClick 0x1c00, modifier 0xe000, autoPlay 0x70000, onSeeAll 0x380000. Bit 0 of
     * dirty is kept apart from the slots.
     */
    public static final void TopShowsSection(HomeSection.TopShows topShows, FeaturedContent featuredContent,
            boolean isLoading, Function1 onItemClick, xk6 modifier, boolean autoPlay, Function2 onSeeAll,
            oi1 composer, int changed, int defaults) {
        si1 $composer = (si1) composer;
        $composer.k0(-12467609);
        int dirty0;
        // A slot is filled here only when the caller left it at zero in changed. It then gets 4 or
        // 2 for topShows, or the matching value shifted into the slot, from a composer call.
        if ((changed & 6) == 0) {
            dirty0 = ($composer.g(topShows) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= $composer.i(featuredContent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= $composer.h(isLoading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty0 |= $composer.i(onItemClick) ? 2048 : 1024;
        }
        // The modifier slot is set to 0x6000 without inspecting modifier. The body below lays out
        // from xk6.Companion, not from this parameter.
        int dirty = dirty0 | 0x6000;
        int autoPlayDefault = defaults & 0x20;
        // Bit 0x20 of defaults marks autoPlay as defaulted. Its slot is then forced to 0x30000,
        // and autoPlay becomes false inside the body.
        if (autoPlayDefault != 0) {
            dirty = 0x36000 | dirty0;
        } else if ((0x30000 & changed) == 0) {
            dirty |= $composer.h(autoPlay) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= $composer.i(onSeeAll) ? 1048576 : 524288;
        }
        xk6 finalModifier;
        boolean finalAutoPlay;
        // The second argument is false only when every slot carries its low bit, that is when
        // dirty & 0x92493 equals 0x92492. On the else path the passed modifier and autoPlay are
        // kept as they are.
        if ($composer.Z(dirty & 1, (dirty & 0x92493) != 599186)) {
            uk6 defaultModifier = xk6.Companion;
            if (autoPlayDefault != 0) {
                autoPlay = false;
            }
            wd7 compositionLocal = vi1.a_4;
            Object remembered = $composer.U();
            Object empty = ni1.b;
            // The set is built only while the slot holds the empty marker. Later passes get back
            // the same instance, so ShowRowContentLambda keeps seeing one set.
            if (remembered == empty) {
                remembered = new LinkedHashSet<>();
                $composer.t0(remembered);
            }
            Set autoPlayedItems = (Set) remembered;
            xk6 fillWidthModifier = t1a.e(defaultModifier, 1.0F);
            float topPadding = ComposeUtilsKt.screenScaledInt(8, 6, $composer);
            xk6 paddedModifier = uke.M(fillWidthModifier, ComposeUtilsKt.screenScaledInt(16, 6, $composer), topPadding,
                    0.0F, ComposeUtilsKt.screenScaledInt(8, 6, $composer), 4);
            vy verticalArrangement = ty.d;
            sa1 measurePolicy = qa1.a(verticalArrangement, u8.n, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.T);
            mz7 localMap = $composer.m();
            xk6 materializedModifier = lbc.F($composer, paddedModifier);
            ei5$a nodeFactory = fi1.b_3;
            // Nothing below runs when a_4 is null. The throw covers the case where pr7.x()
            // returns.
            if ($composer.a_4 == null) {
                pr7.x();
                throw null;
            }
            $composer.m0();
            if ($composer.S) {
                $composer.l(nodeFactory);
            } else {
                $composer.w0();
            }
            mjb.c($composer, measurePolicy, fi1.f_2);
            mjb.c($composer, localMap, fi1.e_3);
            mjb.a($composer, compositeKeyHash, fi1.g);
            mjb.b($composer, fi1.h);
            mjb.c($composer, materializedModifier, fi1.d_3);
            ua1 columnScope = ua1.a;
            String text = topShows.getConfig().getText();
            // Without header text, an empty group is still opened and closed. That keeps the group
            // structure the same as in the header branch.
            if (text == null) {
                $composer.i0(-86222895);
                $composer.s(false);
                finalModifier = defaultModifier;
            } else {
                $composer.i0(-86222894);
                String actionText = topShows.getConfig().getActionText();
                // The header lambda is rebuilt when the topShows or onItemClick slot is flagged,
                // or when the composer call on text returns true. Otherwise the stored lambda is
                // reused.
                boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048 | $composer.g(text);
                Object onAction = $composer.U();
                if (invalid || onAction == empty) {
                    onAction = new SectionActionLambda(onItemClick, topShows, text, 8);
                    $composer.t0(onAction);
                }
                Function0 onActionClick = (Function0) onAction;
                finalModifier = defaultModifier;
                SectionHeaderKt.SectionHeader(text, actionText, onActionClick, null, $composer, 0, 8);
                SpacerSet.INSTANCE.spacer8Dp($composer, 6);
                Unit unit = Unit.INSTANCE;
                $composer.s(false);
            }
            // While loading, or when featuredContent is null, a placeholder row is shown.
            // loadFailed is checked before items, so a failed load shows the error text even when
            // items exist.
            if (!isLoading && featuredContent != null) {
                if (featuredContent.loadFailed) {
                    $composer.i0(-85328482);
                    eya.b("Failed to load content", null, l91.f, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            $composer, 390, 0, 262138);
                    $composer.s(false);
                    finalAutoPlay = autoPlay;
                } else if (!featuredContent.items.isEmpty()) {
                    $composer.i0(-85049110);
                    to5 listState = yo5.a(0, 3, $composer);
                    ty.h itemSpacing = ty.g(ComposeUtilsKt.screenScaledInt(12, 6, $composer));
                    am7 contentPadding = uke.p(0.0F, 0.0F, ComposeUtilsKt.screenScaledInt(16, 6, $composer), 11);
                    // The rebuild test covers every value the row lambda captures. Dropping one
                    // would leave the stored lambda holding a stale value.
                    boolean invalidContent = $composer.i(featuredContent) | (dirty & 0x1c00) == 2048
                            | (dirty & 0xe) == 4 | (0x70000 & dirty) == 131072 | (dirty & 0x380000) == 1048576
                            | $composer.i(autoPlayedItems);
                    Object content = $composer.U();
                    if (!invalidContent && content != empty) {
                        finalAutoPlay = autoPlay;
                    } else {
                        // finalAutoPlay is assigned inside the argument list so that every branch
                        // leaves it definitely assigned.
                        ShowRowContentLambda rowContent = new ShowRowContentLambda(featuredContent, onItemClick,
                                topShows, finalAutoPlay = autoPlay, onSeeAll, autoPlayedItems, 2);
                        $composer.t0(rowContent);
                        content = rowContent;
                    }
                    ComposeUtilsKt.layoutBox(null, listState, contentPadding, itemSpacing, null, null, false, null,
                            (Function1) content, $composer, 0, 489);
                    $composer.s(false);
                } else {
                    finalAutoPlay = autoPlay;
                    $composer.i0(-82075590);
                    long textColor = l91.d;
                    eya.b("No content available",
                            uke.K(finalModifier, ComposeUtilsKt.screenScaledInt(16, 6, $composer), 0.0F, 2),
                            textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262136);
                    $composer.s(false);
                }
            } else {
                finalAutoPlay = autoPlay;
                $composer.i0(-85674721);
                ty.h itemSpacing = ty.g(ComposeUtilsKt.screenScaledInt(12, 6, $composer));
                am7 contentPadding = uke.p(0.0F, 0.0F, ComposeUtilsKt.screenScaledInt(16, 6, $composer), 11);
                Object content = $composer.U();
                if (content == empty) {
                    content = new PlaceholderRowLambda(1);
                    $composer.t0(content);
                }
                ComposeUtilsKt.layoutBox(null, null, contentPadding, itemSpacing, null, null, false, null,
                        (Function1) content, $composer, 805306368, 491);
                $composer.s(false);
            }
            $composer.s(true);
        } else {
            $composer.c0();
            finalModifier = modifier;
            finalAutoPlay = autoPlay;
        }
        rs8 scope = $composer.w();
        if (scope != null) {
            // The restart lambda gets the original changed and defaults, plus the resolved
            // modifier and autoPlay.
            scope.d = new SectionRestartLambda(topShows, featuredContent, isLoading, onItemClick, finalModifier,
                    finalAutoPlay, onSeeAll, changed, defaults, 3);
        }
    }
}
