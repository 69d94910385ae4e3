package unnamed.tooltips12;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.SingleRowTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipStrings;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;
import unnamed.FeaturedContent;

/**
 * Shims (tooltip s12) under the made-up names that the first-commit merged restart lambda
 * unnamed/ComposeCallAdapter.java (and unnamed/ComposeInvoker.java: AppBarLayouts) calls, each brought into it by a single-type import
 * (e.g. {@code import unnamed.tooltips12.TooltipS12Bridge.NumberParser;}). Each restarts the composable its variant
 * names with the changed flags moved to that composable's parameter slots (slot i = bits 3i+1..3i+3, bit 0 forced).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TooltipS12Bridge {
    private TooltipS12Bridge() {
    }

    /** Variant 8 (default): the instance method unnamed.HomeSectionRenderer.renderSection, called statically. */
    public static final class HomeSectionRenderer {
        private HomeSectionRenderer() {
        }

        public static void renderSection(HomeSection section, FeaturedContent content, boolean flag, Function1 onAction,
                Modifier modifier, Function2 onItem, Composer composer, int changed) {
            unnamed.HomeSectionRenderer.INSTANCE.renderSection(section, content, flag, onAction, modifier, onItem, composer, changed);
        }
    }

    /** Variant 3: unnamed.GenericSectionKt.GenericSectionContent with every parameter given (default mask 0). */
    public static final class GenericSectionKt {
        private GenericSectionKt() {
        }

        public static void GenericSectionContent(HomeSection.GenericV3 section, FeaturedContent content, boolean flag,
                Function1 onAction, Modifier modifier, Function2 onItem, Composer composer, int changed) {
            unnamed.GenericSectionKt.GenericSectionContent(section, content, flag, onAction, modifier, onItem, composer, changed, 0);
        }
    }

    /** Variant 2: unnamed.HomeGenericV2SectionKt.renderGenericV2Section with every parameter given (default mask 0). */
    public static final class HomeGenericV2SectionKt {
        private HomeGenericV2SectionKt() {
        }

        public static void renderGenericV2Section(HomeSection.GenericV2 section, FeaturedContent content, boolean flag,
                Function1 onAction, Modifier modifier, Function2 onItem, Composer composer, int changed) {
            unnamed.HomeGenericV2SectionKt.renderGenericV2Section(section, content, flag, onAction, modifier, onItem, composer, changed, 0);
        }
    }

    /**
     * Variant 7: material3 TooltipBox(positionProvider, tooltip, state, modifier, focusable, content), the app's R8
     * form of TooltipBox with onDismissRequest and one boolean left out. The boolean kept is read as focusable; the
     * served 1.4.0 only offers the 9-parameter form, so onDismissRequest is null and enableUserInput / hasAction take
     * their defaults (default bits 6 and 7).
     */
    public static final class NavigationContent {
        private NavigationContent() {
        }

        public static void navigate(PopupPositionProvider positionProvider, Function3 tooltip, TooltipState state,
                Modifier modifier, boolean focusable, Function2 content, Composer composer, int changed) {
            int flags = (changed & 0x1FFF) | ((changed & 0xE000) << 3) | ((changed & 0x70000) << 9);
            TooltipKt.TooltipBox(positionProvider, tooltip, state, modifier, null, focusable, false, false, content,
                    composer, flags, 0xC0);
        }
    }

    /**
     * Variant 6: material3 1.4.0's private SliderImpl(modifier, state, enabled, interactionSource, thumb, track)
     * (same group key 898172835 in the first-commit copy unnamed/SliderImpl.kt, not in the build). It is reached
     * through the public Slider(state, modifier, enabled, colors, interactionSource, thumb, track), whose body is
     * that call after its steps check; colors (only read by the default thumb / track) takes its default.
     */
    public static final class SliderImpl {
        private SliderImpl() {
        }

        public static void SliderTrack(Modifier modifier, SliderState state, boolean enabled,
                MutableInteractionSource interactionSource, Function3 thumb, Function3 track, Composer composer, int changed) {
            int flags = (changed & 1) | ((changed & 0xE) << 3) | ((changed & 0x70) >> 3) | (changed & 0x380)
                    | ((changed & 0x7FC00) << 3);
            SliderKt.Slider(state, modifier, enabled, null, interactionSource, thumb, track, composer, flags, 8);
        }
    }

    /**
     * Variant 0: material3 1.4.0's private internal.BasicTooltipKt.TooltipPopup, in its R8 form without
     * onDismissRequest (always null there): restarted through the written copy {@link #TooltipPopup}.
     */
    public static final class NumberParser {
        private NumberParser() {
        }

        public static void bindState(PopupPositionProvider positionProvider, TooltipState state, CoroutineScope scope,
                boolean focusable, MutableState forceKeyboardFocusable, Function2 content, Composer composer, int changed) {
            int flags = (changed & 0x7F) | ((changed & 0x7FF80) << 3);
            TooltipPopup(positionProvider, state, null, scope, focusable, forceKeyboardFocusable, content, composer, flags);
        }
    }

    /**
     * Written copy of material3 1.4.0's private internal.BasicTooltipKt.TooltipPopup (javap -c of the served jar;
     * same group keys): a Popup at the position provider, dismissed on a click outside (onDismissRequest, else the
     * state is dismissed when visible and the forced keyboard focus is dropped), focusable as asked, whose content is
     * the tooltip in an assertive live region titled with the tooltip description.
     */
    public static void TooltipPopup(PopupPositionProvider positionProvider, TooltipState state, Function0 onDismissRequest,
            CoroutineScope scope, boolean focusable, MutableState forceKeyboardFocusable, Function2 content,
            Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1413720282);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.changed(positionProvider) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? c.changed(state) : c.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= c.changedInstance(onDismissRequest) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= c.changedInstance(scope) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= c.changed(focusable) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= c.changed(forceKeyboardFocusable) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= c.changedInstance(content) ? 1048576 : 524288;
        }
        if (c.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1413720282, dirty, -1, "androidx.compose.material3.internal.TooltipPopup (BasicTooltip.kt:169)");
            }
            String tooltipDescription = BasicTooltipStrings.INSTANCE.description(c, 6);
            boolean invalid = (dirty & 896) == 256
                    | ((dirty & 112) == 32 || ((dirty & 64) != 0 && c.changedInstance(state)))
                    | c.changedInstance(scope)
                    | (dirty & 458752) == 131072;
            Object remembered = c.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> {
                    if (onDismissRequest == null) {
                        if (state.isVisible()) {
                            TooltipS12ShimsKt.launchDismiss(scope, state);
                            forceKeyboardFocusable.setValue(false);
                        }
                    } else {
                        onDismissRequest.invoke();
                    }
                    return Unit.INSTANCE;
                };
                c.updateRememberedValue(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            AndroidPopup_androidKt.Popup(positionProvider, onDismiss, new PopupProperties(focusable, true, true, true) /* the other three at their defaults, as the $default constructor call */,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1287705660, true,
                            new TooltipPopupContent(tooltipDescription, content), c, 54),
                    c, 3072 | (14 & dirty), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((restartComposer, ignored) -> {
                TooltipPopup(positionProvider, state, onDismissRequest, scope, focusable, forceKeyboardFocusable, content,
                        (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * AppBarLayouts.appBar (unnamed/ComposeInvoker.java): material3 1.4.0's private SingleRowTopAppBar-wn8IZOc in its
     * R8 form. R8 dropped the two arguments that are null at every call: subtitle (the subtitle-less TopAppBar passes
     * null) and scrollBehavior (the app's copy of the override, unnamed/ExpandedSheetContent.kt, reads it as null);
     * the last one kept (the renamer's "ScrollBehavior") is the colors, and the default mask is 0. The two changed
     * ints keep the library's slots. Restarted through the written copy {@link #SingleRowTopAppBar}.
     */
    public static final class AppBarLayouts {
        private AppBarLayouts() {
        }

        public static void appBar(Modifier modifier, Function2 title, TextStyle titleTextStyle, TextStyle subtitleTextStyle,
                Alignment.Horizontal titleHorizontalAlignment, Function2 navigationIcon, Function3 actions, float expandedHeight,
                WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int changed1) {
            SingleRowTopAppBar(modifier, title, titleTextStyle, null, subtitleTextStyle, titleHorizontalAlignment,
                    navigationIcon, actions, expandedHeight, windowInsets, colors, null, composer, changed, changed1, 0);
        }
    }

    /**
     * Written copy of material3 1.4.0's private AppBarKt.SingleRowTopAppBar-wn8IZOc (javap -c of the served jar; same
     * group key): the bar's twelve arguments go into a SingleRowTopAppBarOverrideScope, which the current
     * LocalSingleRowTopAppBarOverride draws.
     */
    public static void SingleRowTopAppBar(Modifier modifier, Function2 title, TextStyle titleTextStyle, Function2 subtitle,
            TextStyle subtitleTextStyle, Alignment.Horizontal titleHorizontalAlignment, Function2 navigationIcon,
            Function3 actions, float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors,
            TopAppBarScrollBehavior scrollBehavior, Composer composer, int changed, int changed1, int defaults) {
        Composer c = composer.startRestartGroup(-2033800111);
        int dirty = changed;
        int dirty1 = changed1;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= c.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= c.changedInstance(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= c.changed(titleTextStyle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= c.changedInstance(subtitle) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= c.changed(subtitleTextStyle) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= c.changed(titleHorizontalAlignment) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= c.changedInstance(navigationIcon) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= c.changedInstance(actions) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= c.changed(expandedHeight) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= c.changed(windowInsets) ? 536870912 : 268435456;
        }
        if ((defaults & 1024) != 0) {
            dirty1 |= 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 |= c.changed(colors) ? 4 : 2;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= c.changed(scrollBehavior) ? 32 : 16;
        }
        if (c.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
            Modifier barModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2033800111, dirty, dirty1, "androidx.compose.material3.SingleRowTopAppBar (AppBar.kt:2484)");
            }
            SingleRowTopAppBarOverrideScope scope = (SingleRowTopAppBarOverrideScope) TooltipS12ShimsKt.topAppBarScope(
                    barModifier, title, titleTextStyle, subtitle, subtitleTextStyle, titleHorizontalAlignment, navigationIcon,
                    actions, expandedHeight, windowInsets, colors, scrollBehavior);
            SingleRowTopAppBarOverride override =
                    (SingleRowTopAppBarOverride) c.consume(AppBarKt.getLocalSingleRowTopAppBarOverride());
            override.SingleRowTopAppBar(scope, c, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((restartComposer, ignored) -> {
                SingleRowTopAppBar(modifier, title, titleTextStyle, subtitle, subtitleTextStyle, titleHorizontalAlignment,
                        navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior, (Composer) restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                        defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** TooltipPopup$2: the popup's content lambda (TooltipS12Shims.TooltipPopupBody). */
    static final class TooltipPopupContent implements Function2<Composer, Integer, Unit> {
        final String tooltipDescription;
        final Function2 content;

        TooltipPopupContent(String tooltipDescription, Function2 content) {
            this.tooltipDescription = tooltipDescription;
            this.content = content;
        }

        @Override
        public Unit invoke(Composer c, Integer changedBox) {
            int changed = changedBox;
            if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1287705660, changed, -1, "androidx.compose.material3.internal.TooltipPopup.<anonymous> (BasicTooltip.kt:186)");
                }
                TooltipS12ShimsKt.TooltipPopupBody(tooltipDescription, content, c, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
