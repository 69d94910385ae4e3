/*
 * Static Java entry points that take a Composer and changed flags and forward each call to a
 * library composable (Box, SnackbarHost, IconButton, Navigation Compose's LocalOwnersProvider) or
 * to app helpers in SwitchedViews, UiKitBridge and ComposeLayoutBridge. How much of the caller's
 * changed value reaches the callee differs per method: some pass it whole, some keep only bit 0,
 * many pass 0. Overloads named content, measurePolicy and text are told apart by parameter types.
 * Beyond three constant fields and one shared Spacers instance the class keeps no state.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import story.tv.drama.reels.app.Route;
import story.tv.drama.reels.feature.videoplayersettings.presentation.viewmodel.VideoPlayerSettingsViewModel;

/**
 * SwitchedFunction2's composable calls, which pass the Composer and changed flags explicitly
 * (Kotlin source can't): each goes to the library composable or the app's one.
 */
public final class SwitchedBridge {
    private SwitchedBridge() {}

    public static void invalidApplier() {
        UiKitNodes.invalidApplier();
    }

    public static Modifier withCallback(Modifier modifier, Function1<Object, kotlin.Unit> onFocus) {
        return SwitchedUi.INSTANCE.withCallback(modifier, onFocus);
    }

    public static float scaledDp(int value, int changed, Composer composer) {
        return UiKitBridge.sdp(value, changed, composer);
    }

    /**
     * The two measurePolicy overloads differ only in the arrangement and alignment types: a
     * Horizontal arrangement with a Vertical alignment gives ComposeLayoutBridge's row policy, a
     * Vertical one with a Horizontal alignment its column policy, so overload resolution picks the
     * direction.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return ComposeLayoutBridge.rowPolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ComposeLayoutBridge.columnPolicy(arrangement, alignment, composer, changed);
    }

    public static Typography typography(Composer composer) {
        return ComposeLayoutBridge.typography(composer);
    }

    /** Box with an alignment and content (cases 5 and 18). */
    public static void alignedBox(Modifier modifier, Alignment alignment, ComposableLambda content, Composer composer, int changed) {
        // A null modifier becomes Modifier.Companion and a null alignment becomes TopStart, so
        // callers may pass null for either; propagateMinConstraints is false and only bit 0 of
        // changed is kept.
        BoxKt.Box(modifier == null ? Modifier.Companion : modifier, alignment == null ? Alignment.Companion.getTopStart() : alignment,
                false, (Function3) content, composer, changed & 1, 4);
    }

    public static void container(Modifier modifier, Alignment alignment, ComposableLambda content, Composer composer, int changed) {
        // container is alignedBox under another name, with the same arguments and the same null
        // handling.
        alignedBox(modifier, alignment, content, composer, changed);
    }

    public static void entryContent(NavBackStackEntry entry, SaveableStateHolder holder, ComposableLambda content, Composer composer, int changed) {
        // LocalOwnersProvider gives content the entry's lifecycle, view-model store and
        // saved-state owners and keeps its saveable state in holder; content is cast to the
        // Function2 it takes.
        NavBackStackEntryProviderKt.LocalOwnersProvider(entry, holder, (Function2) content, composer, changed);
    }

    public static void pane(SnackbarHostState state, Modifier modifier, ComposableLambda snackbar, Composer composer, int changed) {
        // snackbar is cast to the Function3 slot SnackbarHost takes, and changed passes through
        // whole.
        SnackbarHostKt.SnackbarHost(state, modifier, (Function3) snackbar, composer, changed, 0);
    }

    public static void bottomTabs(List<?> tabs, Route.HomeGraph current, Function1<Object, kotlin.Unit> onSelect, Composer composer, int changed) {
        // changed & 1 keeps only bit 0, e.g. 0b1011 is forwarded as 1 and 0b1010 as 0.
        SwitchedViews.INSTANCE.HomeBottomTabs(tabs, current, onSelect, composer, changed & 1);
    }

    public static void content(NavHostController navigator, VideoPlayerSettingsViewModel model, Modifier modifier, Composer composer, int changed) {
        // Same bit-0 masking as bottomTabs before VideoPlayerSettingsRoute draws the settings
        // content.
        VideoPlayerSettingsRoute.INSTANCE.content(navigator, model, modifier, composer, changed & 1);
    }

    public static void payButton(Object plan, boolean enabled, String label, Modifier modifier, Function1<Object, kotlin.Unit> onClick, Composer composer, int changed) {
        // Same bit-0 masking as bottomTabs; plan stays an Object all the way to
        // SwitchedViews.PayButton.
        SwitchedViews.INSTANCE.PayButton(plan, enabled, label, modifier, onClick, composer, changed & 1);
    }

    /**
     * One shared lambda that draws SwitchedViews' ScanIcon with changed 0 and returns Unit; as a
     * static field, every reader gets the same instance.
     */
    public static final Function2<Composer, Integer, kotlin.Unit> content = (composer, changed) -> {
        SwitchedViews.INSTANCE.ScanIcon(composer, 0);
        return kotlin.Unit.INSTANCE;
    };

    public static void iconButton(Function0<kotlin.Unit> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource source, Object shape, Function2<Composer, Integer, kotlin.Unit> icon, Composer composer, int changed, int mask) {
        // shape is typed Object and cast to Shape here, so any other type throws
        // ClassCastException; every other argument, changed and mask included, passes through
        // unchanged.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, source, (Shape) shape, icon, composer, changed, mask);
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        // Draws SwitchedViews' Divider from the Composer with changed 0.
        SwitchedViews.INSTANCE.Divider(composer, 0);
    }

    public static void circular(Modifier modifier, long color, float width, long track, int cap, float gap, Composer composer, int changed, int mask) {
        // Composes UiKitBridge's circularProgressIndicator from the Composer with changed 0.
        UiKitBridge.circularProgressIndicator(composer, 0);
    }

    public static void image(Painter painter, String description, Modifier modifier, Alignment alignment, ContentScale scale, float alpha,
            ColorFilter filter, Composer composer, int changed, int mask) {
        // Every argument, changed and mask included, goes through to ComposeLayoutBridge.image
        // unchanged.
        ComposeLayoutBridge.image(painter, description, modifier, alignment, scale, alpha, filter, composer, changed, mask);
    }

    public static Painter painterFor(Integer icon, Composer composer, int changed) {
        // icon stays a boxed Integer, so a null icon reaches SwitchedViews.appIcon as null.
        return SwitchedViews.INSTANCE.appIcon(icon, composer, 0);
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object decoration,
            Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        // This text overload hands ComposeLayoutBridge.text the text, the modifier (null becomes
        // Modifier.Companion), the colour and the style, with null in its fourth argument.
        ComposeLayoutBridge.text(text, modifier == null ? Modifier.Companion : modifier, color, null, style, composer);
    }

    /**
     * The overload with a TextStyle third renders SwitchedViews.FadingText from text, modifier and
     * style, with changed 0.
     */
    public static void text(String text, Modifier modifier, TextStyle style, Object fade, Object edge, float width, Object spec,
            boolean flag, int count, Composer composer, int changed, int mask) {
        SwitchedViews.INSTANCE.FadingText(text, modifier, style, composer, 0);
    }

    public static TextStyle copy(TextStyle style, long color, long fontSize, Object a, Object b, long c, FontWeight weight, long d,
            Object e, Object f, int mask) {
        // The new style is built by SwitchedViews.copyStyle from style, color and weight.
        return SwitchedViews.INSTANCE.copyStyle(style, color, weight);
    }

    public static void content(Modifier modifier, PaddingValues padding, ComposableLambda slot, Composer composer, int changed, int mask) {
        // This content overload, picked by its PaddingValues and slot, draws
        // SwitchedViews.ButtonRow with changed 0.
        SwitchedViews.INSTANCE.ButtonRow(modifier, padding, slot, composer, 0);
    }

    public static void content(NavHostController navigator, Object model, String source, Composer composer, int changed) {
        // model is cast to SubscriptionSettingsViewModel, so any other type throws
        // ClassCastException before anything is drawn.
        SwitchedViews.INSTANCE.SubscriptionSettingsContent(navigator, (story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel) model, source, composer, 0);
    }

    public static void appContent(NavHostController navigator, AppCoordinator coordinator, story.tv.drama.reels.core.presentation.AppViewModel model,
            Composer composer, int changed) {
        // changed passes through whole here, unlike the masked and zeroed calls around it.
        ComposeUtils2.AppCoordinatorEffect(navigator, coordinator, model, composer, changed);
    }

    public static void searchBar(String query, Function1<Object, kotlin.Unit> onQueryChange, Function0<kotlin.Unit> onSubmit,
            Function0<kotlin.Unit> onClear, Modifier modifier, FocusRequester focus, Composer composer, int changed) {
        SwitchedViews.INSTANCE.SearchField(query, onQueryChange, onSubmit, onClear, modifier, focus, composer, 0);
    }

    public static void SectionHeader(String title, String description, Function0<kotlin.Unit> onViewAll, Composer composer, int changed) {
        SwitchedViews.INSTANCE.SectionHeader(title, description, onViewAll, composer, 0);
    }

    public static void section(List<?> items, Object style, Function1<Object, kotlin.Unit> onClick, Composer composer, int changed) {
        // items and onClick go to SwitchedViews.ItemList with changed 0.
        SwitchedViews.INSTANCE.ItemList(items, onClick, composer, 0);
    }

    public static void buttons(Function0<kotlin.Unit> first, Function0<kotlin.Unit> second, Function0<kotlin.Unit> third, Composer composer, int changed) {
        SwitchedViews.INSTANCE.ActionButtons(first, second, third, composer, 0);
    }

    public static void itemStrip(List<?> items, String title, Modifier modifier, Composer composer, int changed) {
        SwitchedViews.INSTANCE.ItemStrip(items, title, modifier, composer, 0);
    }

    public static void topBar(Modifier modifier, Function0<kotlin.Unit> onBack, Function2<Object, Object, kotlin.Unit> actions, Composer composer, int changed) {
        // actions is cast to the raw Function2 that SwitchedViews.TopBar takes.
        SwitchedViews.INSTANCE.TopBar(modifier, onBack, (Function2) actions, composer, 0);
    }

    public static void titledText(String title, String text, Modifier modifier, Composer composer, int changed) {
        SwitchedViews.INSTANCE.TitledText(title, text, modifier, composer, 0);
    }

    public static void actionRow(int changed, Composer composer, Modifier modifier, String label, Function0<kotlin.Unit> onClick) {
        // actionRow takes changed and the Composer first, while SwitchedViews.ActionRow receives
        // modifier, label and onClick first and the Composer after them.
        SwitchedViews.INSTANCE.ActionRow(modifier, label, onClick, composer, 0);
    }

    public static void optionRow(Object item, Object selection, Function1<Object, kotlin.Unit> onSelect, Composer composer, int changed) {
        SwitchedViews.INSTANCE.OptionRow(item, selection, onSelect, composer, 0);
    }

    /**
     * fade and End are constant nulls, so readers get null from both.
     */
    public static final Object fade = null;
    public static final Object End = null;
    /**
     * Holds ThemeColors.textPrimary's packed colour value as a long.
     */
    public static final long primaryText = ThemeColors.textPrimary;

    /** HorizontalSpacers.instance / VerticalSpacers.instance. */
    public static final Spacers instance = new Spacers();

    /**
     * Backs the shared instance field: small calls HorizontalGap.Small and tiny calls
     * Spacing.tight, each with a fixed 6 in place of the changed value it receives.
     */
    public static final class Spacers {
        public void small(Composer composer, int changed) {
            HorizontalGap.INSTANCE.Small(composer, 6);
        }

        public void tiny(Composer composer, int changed) {
            Spacing.INSTANCE.tight(composer, 6);
        }
    }
}
