/*
 * Stores the arguments of one composable call and, when invoked with a Composer, forwards them to
 * one of eight rendering functions picked by an integer variant. Each constructor fills the five
 * generic Object slots, a boolean and an int in a fixed layout, and invoke must cast each slot
 * back to the type that layout implies. The bit flags passed to the target come from the stored
 * int with its lowest bit set, run through UiHelpers.interleaveBits. The only shared state is the
 * final fields, so one instance can be invoked again and again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel;

import unnamed.tooltips12.ButtonContent;
import unnamed.tooltips12.TooltipS12Bridge.GenericSectionKt;
import unnamed.tooltips12.TooltipS12Bridge.HomeGenericV2SectionKt;
import unnamed.tooltips12.TooltipS12Bridge.HomeSectionRenderer;
import unnamed.tooltips12.TooltipS12Bridge.NavigationContent;
import unnamed.tooltips12.TooltipS12Bridge.NumberParser;
import unnamed.tooltips12.TooltipS12Bridge.SliderImpl;

/**
 * Holds the arguments of one composable call; {@code variant} selects which call is made on invoke.
 */
public final class ComposeCallAdapter
implements Function2 {
    /**
     * Chooses the branch in invoke: 0 goes to NumberParser.bindState, 1 to 7 to their matching
     * cases, and any other value takes the default branch that calls
     * HomeSectionRenderer.renderSection.
     */
    public final int variant;
    /**
     * Generic argument slots. Their meaning depends on variant; a wrong type for the chosen
     * variant throws ClassCastException only when invoke runs, not when the object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    /**
     * Base for the changed flags in most variants; in variant 4 it is instead passed as an
     * ordinary argument to HomeSectionsKt.renderSection.
     */
    public final int intArg;

    /**
     * Caller-chosen variant. The layout suits variant 0 (position provider, tooltip state,
     * coroutine scope, mutable state, composable lambda) and variant 5 (modifier, language item,
     * list, Function0, Function1).
     */
    public ComposeCallAdapter(Object first, Object second, Object third, boolean flag, Object fourth, Object sectionAction, int intArg, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = sectionAction;
        this.intArg = intArg;
    }

    /**
     * Fixes variant 1. The string, tab state, modifier, Function3 and Function0 are read back in
     * that order for ButtonContent.tabButton.
     */
    public ComposeCallAdapter(String string, boolean flag, Object tabState, Modifier modifier, Function3 composableFunction3, Function0 function0, int intArg) {
        this.variant = 1;
        this.first = string;
        this.flag = flag;
        this.second = tabState;
        this.third = modifier;
        this.fourth = composableFunction3;
        this.fifth = function0;
        this.intArg = intArg;
    }

    /**
     * Fixes variant 7. The first ComposableLambda goes to fifth and the second to fourth, and
     * invoke reads them back from those same slots, so swapping either side alone would exchange
     * the two lambdas.
     */
    public ComposeCallAdapter(PopupPositionProvider screenState, ComposableLambda cacheConfig, TooltipState layoutModifierState, Modifier modifier, boolean flag, ComposableLambda cacheConfig2, int intArg) {
        this.variant = 7;
        this.first = screenState;
        this.fifth = cacheConfig;
        this.second = layoutModifierState;
        this.third = modifier;
        this.flag = flag;
        this.fourth = cacheConfig2;
        this.intArg = intArg;
    }

    /**
     * Fixes variant 4. The int goes to intArg, which invoke passes on as a plain argument; the
     * last parameter is not stored.
     */
    public ComposeCallAdapter(HomeSection homeSection, FeaturedContent featuredContent, boolean flag, int intArg, Function1 function1, HomeTabViewModel homeTabViewModel, HomeTabState workSpecPatch, int unused) {
        this.variant = 4;
        this.first = homeSection;
        this.second = featuredContent;
        this.flag = flag;
        this.intArg = intArg;
        this.third = function1;
        this.fourth = homeTabViewModel;
        this.fifth = workSpecPatch;
    }

    /**
     * Caller-chosen variant for the section renderers that share this layout: 2 expects a
     * GenericV2 section, 3 a GenericV3 section, and any value outside 0 to 7 uses the default
     * renderer.
     */
    public ComposeCallAdapter(HomeSection homeSection, FeaturedContent featuredContent, boolean flag, Function1 function1, Modifier modifier, Function2 function2, int intArg, int variant) {
        this.variant = variant;
        this.first = homeSection;
        this.second = featuredContent;
        this.flag = flag;
        this.third = function1;
        this.fourth = modifier;
        this.fifth = function2;
        this.intArg = intArg;
    }

    /**
     * Fixes variant 6. The ComposableLambda is kept in fifth and the Function3 in fourth, matching
     * the order invoke reads them in for SliderImpl.SliderTrack.
     */
    public ComposeCallAdapter(Modifier modifier, SliderState pagerState, boolean flag, MutableInteractionSource channelSender2, ComposableLambda cacheConfig, Function3 composableFunction3, int intArg) {
        this.variant = 6;
        this.first = modifier;
        this.second = pagerState;
        this.flag = flag;
        this.third = channelSender2;
        this.fifth = cacheConfig;
        this.fourth = composableFunction3;
        this.intArg = intArg;
    }

    /**
     * The first argument must be a Composer and the second a Number; only the stored intArg shapes
     * the flags sent to the target. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int variant = this.variant;
        int intArg = this.intArg;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            // Reached for any variant not listed, so an unexpected value renders a generic home
            // section instead of failing at the switch.
            default: {
                HomeSection homeSection = (HomeSection)first;
                FeaturedContent featuredContent = (FeaturedContent)second;
                boolean flag = this.flag;
                Function1 function1 = (Function1)third;
                Modifier modifier = (Modifier)fourth;
                Function2 function2 = (Function2)fifth;
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                // Setting the lowest bit before interleaveBits means, for example, that an intArg
                // of 6 is passed in as 7 and an intArg of 0 as 1.
                fifth = UiHelpers.interleaveBits(intArg | 1);
                HomeSectionRenderer.renderSection(homeSection, featuredContent, flag, function1, modifier, function2, composer, (int)fifth);
                return Unit.INSTANCE;
            }
            // fifth, not fourth, holds the first lambda here, so it is passed second, before the
            // tooltip state.
            case 7: {
                PopupPositionProvider screenState = (PopupPositionProvider)first;
                ComposableLambda cacheConfig = (ComposableLambda)fifth;
                TooltipState layoutModifierState = (TooltipState)second;
                Modifier modifier = (Modifier)third;
                boolean flag = this.flag;
                ComposableLambda cacheConfig2 = (ComposableLambda)fourth;
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                fifth = UiHelpers.interleaveBits(intArg | 1);
                NavigationContent.navigate(screenState, cacheConfig, layoutModifierState, modifier, flag, cacheConfig2, composer, (int)fifth);
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier modifier = (Modifier)first;
                SliderState pagerState = (SliderState)second;
                boolean flag = this.flag;
                MutableInteractionSource channelSender2 = (MutableInteractionSource)third;
                // The local fifth is reused for the cast lambda, which is cast again at the call.
                fifth = (ComposableLambda)fifth;
                Function3 composableFunction3 = (Function3)fourth;
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                // Unlike the other branches, the result is kept in a separate int local and not
                // stored back into fifth.
                int changedFlags = UiHelpers.interleaveBits(intArg | 1);
                SliderImpl.SliderTrack(modifier, pagerState, flag, channelSender2, (ComposableLambda)fifth, composableFunction3, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // The boolean is read straight from the field and goes fourth, between the list and
            // the Function0.
            case 5: {
                Modifier modifier = (Modifier)first;
                LanguageItem languageItem = (LanguageItem)second;
                List list = (List)third;
                Function0 function0 = (Function0)fourth;
                Function1 function1 = (Function1)fifth;
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                fifth = UiHelpers.interleaveBits(intArg | 1);
                LanguageDropdownKt.LanguageDropdown(modifier, languageItem, list, this.flag, function0, function1, composer, (int)fifth);
                return Unit.INSTANCE;
            }
            // intArg is an ordinary argument here, so the flags come from the constant 1 and not
            // from intArg.
            case 4: {
                HomeSection homeSection = (HomeSection)first;
                FeaturedContent featuredContent = (FeaturedContent)second;
                boolean flag = this.flag;
                int number = this.intArg;
                Function1 function1 = (Function1)third;
                HomeTabViewModel homeTabViewModel = (HomeTabViewModel)fourth;
                HomeTabState workSpecPatch = (HomeTabState)fifth;
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                rawChanged = UiHelpers.interleaveBits(1);
                HomeSectionsKt.renderSection(homeSection, featuredContent, flag, number, function1, homeTabViewModel, workSpecPatch, composer, (int)rawChanged);
                return Unit.INSTANCE;
            }
            // Same layout as the default branch, but the first slot must hold a
            // HomeSection.GenericV3 or the cast throws.
            case 3: {
                HomeSection.GenericV3 genericV3 = (HomeSection.GenericV3)first;
                FeaturedContent featuredContent = (FeaturedContent)second;
                boolean flag = this.flag;
                Function1 function1 = (Function1)third;
                Modifier modifier = (Modifier)fourth;
                Function2 function2 = (Function2)fifth;
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                fifth = UiHelpers.interleaveBits(intArg | 1);
                GenericSectionKt.GenericSectionContent(genericV3, featuredContent, flag, function1, modifier, function2, composer, (int)fifth);
                return Unit.INSTANCE;
            }
            // Needs a HomeSection.GenericV2 in the first slot; the other five arguments match the
            // default and variant 3 branches.
            case 2: {
                HomeSection.GenericV2 genericV2 = (HomeSection.GenericV2)first;
                FeaturedContent featuredContent = (FeaturedContent)second;
                boolean flag = this.flag;
                Function1 function1 = (Function1)third;
                Modifier modifier = (Modifier)fourth;
                Function2 function2 = (Function2)fifth;
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                fifth = UiHelpers.interleaveBits(intArg | 1);
                HomeGenericV2SectionKt.renderGenericV2Section(genericV2, featuredContent, flag, function1, modifier, function2, composer, (int)fifth);
                return Unit.INSTANCE;
            }
            // The boolean is passed second, straight after the label string, unlike its slot order
            // in the constructor.
            case 1: {
                String string = (String)first;
                boolean flag = this.flag;
                Object tabState = (Object)second;
                Modifier modifier = (Modifier)third;
                Function3 composableFunction3 = (Function3)fourth;
                Function0 function0 = (Function0)fifth;
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                fifth = UiHelpers.interleaveBits(intArg | 1);
                ButtonContent.tabButton(string, flag, tabState, modifier, composableFunction3, function0, composer, (int)fifth);
                return Unit.INSTANCE;
            }
            // Variant 0 has no body and leaves the switch, running the code after it.
            case 0: 
        }
        // Only variant 0 reaches this point, since every other branch returns inside the switch.
        PopupPositionProvider screenState = (PopupPositionProvider)first;
        TooltipState layoutModifierState = (TooltipState)second;
        CoroutineScope coroutineScope = (CoroutineScope)third;
        MutableState stateFlow2 = (MutableState)fourth;
        ComposableLambda cacheConfig = (ComposableLambda)fifth;
        Composer composer = (Composer)rawComposer;
        ((Number)rawChanged).intValue();
        // The flags are derived in the same way as most branches: intArg with bit 0 set, passed
        // through interleaveBits.
        fifth = UiHelpers.interleaveBits(intArg | 1);
        NumberParser.bindState(screenState, layoutModifierState, coroutineScope, this.flag, stateFlow2, cacheConfig, composer, (int)fifth);
        return Unit.INSTANCE;
    }
}
