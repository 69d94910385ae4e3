package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel;

/**
 * Holds the arguments of one composable call; {@code variant} selects which call is made on invoke.
 */
public final class ComposeCallAdapter
implements Function2 {
    /**
     * Which slot holds which argument depends on the constructor, so every case below must read
     * the slots in the same order its constructor filled them.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    public final int intArg;

    /**
     * General form used by any variant not fixed by a dedicated constructor, including 0 and 5;
     * the SectionAction lands in fifth, which case 5 casts to Function1 and case 0 to CacheConfig.
     */
    public ComposeCallAdapter(Object first, Object second, Object third, boolean flag, Object fourth, SectionAction sectionAction, int intArg, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = sectionAction;
        this.intArg = intArg;
    }

    public ComposeCallAdapter(String string, boolean flag, TabState tabState, xk6 modifier, ComposableFunction3 composableFunction3, Function0 function0, int intArg) {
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
     * The first CacheConfig goes into fifth and the second into fourth, which is the order case 7
     * reads them back in.
     */
    public ComposeCallAdapter(ScreenState screenState, CacheConfig cacheConfig, LayoutModifierState layoutModifierState, xk6 modifier, boolean flag, CacheConfig cacheConfig2, int intArg) {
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
     * The last parameter is never stored, and intArg here is the plain number handed to the
     * renderer, not a changed mask.
     */
    public ComposeCallAdapter(HomeSection homeSection, FeaturedContent featuredContent, boolean flag, int intArg, Function1 function1, HomeTabViewModel homeTabViewModel, WorkSpecPatch workSpecPatch, int unused) {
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
     * The caller chooses the variant; 2 and 3 need a GenericV2 or GenericV3 in first, and any
     * value outside 0 to 7 falls to the default branch.
     */
    public ComposeCallAdapter(HomeSection homeSection, FeaturedContent featuredContent, boolean flag, Function1 function1, xk6 modifier, Function2 function2, int intArg, int variant) {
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
     * The CacheConfig goes into fifth while the composable goes into fourth, the reverse of the
     * parameter order.
     */
    public ComposeCallAdapter(xk6 modifier, r2a pagerState, boolean flag, ChannelSender2 channelSender2, CacheConfig cacheConfig, ComposableFunction3 composableFunction3, int intArg) {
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
     * Rebuilds the stored call; the composer comes from the first argument, and the changed value
     * in the second is unboxed but never used.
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
        // Case 0 has no body and falls out of the switch to the bindState call after it.
        switch (variant) {
            default: {
                HomeSection homeSection = (HomeSection)first;
                FeaturedContent featuredContent = (FeaturedContent)second;
                boolean flag = this.flag;
                Function1 function1 = (Function1)third;
                xk6 modifier = (xk6)fourth;
                Function2 function2 = (Function2)fifth;
                oi1 composer = (oi1)rawComposer;
                ((Number)rawChanged).intValue();
                // Bit 0 is always set before the stored flags are passed on, so 6 becomes 7 and 7
                // stays 7. The local fifth is reused to hold the boxed result, and the int cast
                // unboxes it.
                fifth = UiHelpers.interleaveBits(intArg | 1);
                HomeSectionRenderer.renderSection(homeSection, featuredContent, flag, function1, modifier, function2, composer, (int)fifth);
                return Unit.INSTANCE;
            }
            case 7: {
                ScreenState screenState = (ScreenState)first;
                CacheConfig cacheConfig = (CacheConfig)fifth;
                LayoutModifierState layoutModifierState = (LayoutModifierState)second;
                xk6 modifier = (xk6)third;
                boolean flag = this.flag;
                CacheConfig cacheConfig2 = (CacheConfig)fourth;
                oi1 composer = (oi1)rawComposer;
                ((Number)rawChanged).intValue();
                fifth = UiHelpers.interleaveBits(intArg | 1);
                NavigationContent.navigate(screenState, cacheConfig, layoutModifierState, modifier, flag, cacheConfig2, composer, (int)fifth);
                return Unit.INSTANCE;
            }
            case 6: {
                xk6 modifier = (xk6)first;
                r2a pagerState = (r2a)second;
                boolean flag = this.flag;
                ChannelSender2 channelSender2 = (ChannelSender2)third;
                // The cast only checks the type; the value still goes into fifth and is cast again
                // at the call.
                fifth = (CacheConfig)fifth;
                ComposableFunction3 composableFunction3 = (ComposableFunction3)fourth;
                oi1 composer = (oi1)rawComposer;
                ((Number)rawChanged).intValue();
                int changedFlags = UiHelpers.interleaveBits(intArg | 1);
                SliderImpl.SliderTrack(modifier, pagerState, flag, channelSender2, (CacheConfig)fifth, composableFunction3, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                xk6 modifier = (xk6)first;
                LanguageItem languageItem = (LanguageItem)second;
                List list = (List)third;
                Function0 function0 = (Function0)fourth;
                Function1 function1 = (Function1)fifth;
                oi1 composer = (oi1)rawComposer;
                ((Number)rawChanged).intValue();
                fifth = UiHelpers.interleaveBits(intArg | 1);
                LanguageDropdownKt.LanguageDropdown(modifier, languageItem, list, this.flag, function0, function1, composer, (int)fifth);
                return Unit.INSTANCE;
            }
            case 4: {
                HomeSection homeSection = (HomeSection)first;
                FeaturedContent featuredContent = (FeaturedContent)second;
                boolean flag = this.flag;
                int number = this.intArg;
                Function1 function1 = (Function1)third;
                HomeTabViewModel homeTabViewModel = (HomeTabViewModel)fourth;
                WorkSpecPatch workSpecPatch = (WorkSpecPatch)fifth;
                oi1 composer = (oi1)rawComposer;
                ((Number)rawChanged).intValue();
                // Only the constant 1 is passed as flags here, because intArg is already the
                // number argument.
                rawChanged = UiHelpers.interleaveBits(1);
                HomeSectionsKt.renderSection(homeSection, featuredContent, flag, number, function1, homeTabViewModel, workSpecPatch, composer, (int)rawChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                HomeSection.GenericV3 genericV3 = (HomeSection.GenericV3)first;
                FeaturedContent featuredContent = (FeaturedContent)second;
                boolean flag = this.flag;
                Function1 function1 = (Function1)third;
                xk6 modifier = (xk6)fourth;
                Function2 function2 = (Function2)fifth;
                oi1 composer = (oi1)rawComposer;
                ((Number)rawChanged).intValue();
                fifth = UiHelpers.interleaveBits(intArg | 1);
                GenericSectionKt.GenericSectionContent(genericV3, featuredContent, flag, function1, modifier, function2, composer, (int)fifth);
                return Unit.INSTANCE;
            }
            case 2: {
                HomeSection.GenericV2 genericV2 = (HomeSection.GenericV2)first;
                FeaturedContent featuredContent = (FeaturedContent)second;
                boolean flag = this.flag;
                Function1 function1 = (Function1)third;
                xk6 modifier = (xk6)fourth;
                Function2 function2 = (Function2)fifth;
                oi1 composer = (oi1)rawComposer;
                ((Number)rawChanged).intValue();
                fifth = UiHelpers.interleaveBits(intArg | 1);
                HomeGenericV2SectionKt.renderGenericV2Section(genericV2, featuredContent, flag, function1, modifier, function2, composer, (int)fifth);
                return Unit.INSTANCE;
            }
            case 1: {
                String string = (String)first;
                boolean flag = this.flag;
                TabState tabState = (TabState)second;
                xk6 modifier = (xk6)third;
                ComposableFunction3 composableFunction3 = (ComposableFunction3)fourth;
                Function0 function0 = (Function0)fifth;
                oi1 composer = (oi1)rawComposer;
                ((Number)rawChanged).intValue();
                fifth = UiHelpers.interleaveBits(intArg | 1);
                ButtonContent.tabButton(string, flag, tabState, modifier, composableFunction3, function0, composer, (int)fifth);
                return Unit.INSTANCE;
            }
            // Unlike the other cases, no break or return ends this label, so control goes on to
            // the code after the switch.
            case 0: 
        }
        // Only variant 0 reaches this code; it reads the slots in the same order as the general
        // constructor filled them.
        ScreenState screenState = (ScreenState)first;
        LayoutModifierState layoutModifierState = (LayoutModifierState)second;
        CoroutineScope coroutineScope = (CoroutineScope)third;
        StateFlow2 stateFlow2 = (StateFlow2)fourth;
        CacheConfig cacheConfig = (CacheConfig)fifth;
        oi1 composer = (oi1)rawComposer;
        ((Number)rawChanged).intValue();
        fifth = UiHelpers.interleaveBits(intArg | 1);
        NumberParser.bindState(screenState, layoutModifierState, coroutineScope, this.flag, stateFlow2, cacheConfig, composer, (int)fifth);
        return Unit.INSTANCE;
    }
}
