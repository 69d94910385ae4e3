package unnamed.screenss12;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel;
import unnamed.ComposeLayoutsKt;
import unnamed.GridCardLayout;
import unnamed.HomeCallbacks;
import unnamed.HomeDestinationContentKt;
import unnamed.ItemAlignment;
import unnamed.NavState;
import unnamed.Show;
import unnamed.SubscriptionSettingsScreensKt;
import unnamed.SubscriptionSettingsState;

/**
 * Shims (screens s12) under the made-up names ComposeLambdaDispatcher's restart kinds call, each brought into the
 * file by a single-type import (e.g. {@code import unnamed.screenss12.ScreensS12Bridge.ThemeProvider;}). Each one
 * calls the composable the kind restarts, found in the libraries or in the project; the written app composables
 * (kinds 1, 4, 5, 8, 10, 13) are in ScreensS12Shims.kt.
 */
public final class ScreensS12Bridge {
    private ScreensS12Bridge() {
    }

    /**
     * Kind 0: material3 1.4.0's BasicTooltipBox(positionProvider, tooltip, state, modifier, content); R8 dropped the
     * constant onDismissRequest / focusable / enableUserInput / hasAction, so they take their defaults (mask 0xF0).
     */
    public static final class ScreenStateContent {
        private ScreenStateContent() {
        }

        public static void render(PopupPositionProvider positionProvider, Function2 tooltip, TooltipState state, Modifier modifier,
                Function2 content, Composer composer, int changed) {
            // The first four slots keep their places; content moves from slot 4 to slot 8, so its bits are dropped.
            BasicTooltipKt.BasicTooltipBox(positionProvider, tooltip, state, modifier, null, false, false, false, content, composer,
                    changed & 0x1fff, 0xf0);
        }
    }

    /** Kind 3: foundation 1.9.4's ContextMenuPopup(positionProvider, onDismissRequest, modifier, colors, content). */
    public static final class ButtonContent {
        private ButtonContent() {
        }

        public static void renderButton(PopupPositionProvider positionProvider, Function0 onDismissRequest, Modifier modifier,
                ContextMenuColors colors, Function1 content, Composer composer, int changed) {
            ContextMenuUi_androidKt.ContextMenuPopup(positionProvider, onDismissRequest, modifier, colors, content, composer, changed, 0);
        }
    }

    /** Kind 7: material3 1.4.0's MaterialTheme(colorScheme, motionScheme, shapes, typography, content). */
    public static final class ThemeProvider {
        private ThemeProvider() {
        }

        public static void provideTheme(ColorScheme colorScheme, MotionScheme motionScheme, Shapes shapes, Typography typography,
                Function2 content, Composer composer, int changed) {
            MaterialThemeKt.MaterialTheme(colorScheme, motionScheme, shapes, typography, content, composer, changed, 0);
        }
    }

    /** Kind 9: the first-commit SectionRow (ComposeLayouts.kt), same parameters. */
    public static final class ComposeLayouts {
        private ComposeLayouts() {
        }

        public static void SectionRow(List items, Function2 itemContent, Function1 separator, Modifier modifier, int spacing,
                ItemAlignment horizontal, Composer composer, int changed) {
            ComposeLayoutsKt.SectionRow(items, itemContent, separator, modifier, spacing, horizontal, composer, changed);
        }
    }

    /** Kind 11: the first-commit SubscriptionSettingsScreen(modifier, state, onAction, source, viewModel), same parameters. */
    public static final class SubscriptionSettingsScreen {
        private SubscriptionSettingsScreen() {
        }

        public static void render(Modifier modifier, SubscriptionSettingsState state, Function1 onAction, String source,
                SubscriptionSettingsViewModel viewModel, Composer composer, int changed) {
            SubscriptionSettingsScreensKt.SubscriptionSettingsScreen(modifier, state, onAction, source, viewModel, composer, changed);
        }
    }

    /** Kind 12: HomeDestinationContent (NavigationScreen.render), same parameters. */
    public static final class NavigationScreen {
        private NavigationScreen() {
        }

        public static void render(Modifier modifier, NavState navState, NavHostController navigation, LazyListState listState,
                HomeCallbacks callbacks, Composer composer, int changed) {
            HomeDestinationContentKt.HomeDestinationContent(modifier, navState, navigation, listState, callbacks, composer, changed);
        }
    }

    /** Default kind: GridCardLayout.render(item, onClick, modifier, onEvent, markViewed), the same five parameters. */
    public static final class ShowDetailsScreen {
        private ShowDetailsScreen() {
        }

        public static void render(Show item, Function1 onClick, Modifier modifier, Function2 onEvent, Function0 markViewed,
                Composer composer, int changed) {
            GridCardLayout.render(item, onClick, modifier, onEvent, markViewed, composer, changed);
        }
    }
}
