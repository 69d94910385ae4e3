/*
 * Static Java entry points that take the current Composer and pass each call on to a Kotlin
 * composable in ScreenContentPartsKt, or to UiKitBridge, UiKitNodes, HomeTabBridge or
 * ComposeLayoutBridge. Nested classes group the calls under the owner names their callers use.
 * Each method keeps its caller's full parameter list but forwards only the arguments its target
 * takes. Every call into ScreenContentPartsKt passes 0 as its final argument, so the caller's
 * changed and mask values go no further.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable calls of ScreenContentLambda (Compose output in Kotlin), passed on with their Composer. */
public final class ScreenContentBridge {
    private ScreenContentBridge() {}

    /**
     * Colour scheme of the current MaterialTheme; Sc_z86.a keys its navigation-colour cache on the
     * returned object.
     */
    public static ColorScheme colorScheme(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 6);
    }

    /**
     * Only the container colour reaches UiKitBridge, and Sc_qr0.a calls this, so its content and
     * disabled colours go no further.
     */
    public static androidx.compose.material3.ButtonColors buttonColors(long container, Composer composer) {
        return UiKitBridge.buttonColors(container, composer, 0);
    }

    public static Object composableLambda(int key, Object block, Composer composer) {
        return HomeTabBridge.composableLambda(key, block, composer);
    }

    /**
     * NavItemSlot calls this: icon true draws the selected or plain icon, false draws the label.
     */
    public static void navSlot(BottomNavItem item, boolean selected, boolean icon, Composer composer) {
        ScreenContentPartsKt.scNavSlot(item, selected, icon, composer, 0);
    }

    public static void spacer(int height, Composer composer) {
        ScreenContentPartsKt.scSpacer(height, composer, 0);
    }

    /** SectionHeader.render(title, actionText, onClick, modifier, composer, changed, mask). */
    public static final class SectionHeader {
        /**
         * scSectionHeader builds its own full-width row, so the modifier, changed and mask given
         * here are not used.
         */
        public static void render(String title, String actionText, Function0 onClick, Modifier modifier, Composer composer, int changed, int mask) {
            ScreenContentPartsKt.scSectionHeader(title, actionText, onClick, composer, 0);
        }
    }

    /** fs4.a: the icon's painter. */
    public static final class fs4 {
        public static androidx.compose.ui.graphics.painter.Painter a(androidx.compose.ui.graphics.vector.ImageVector icon, Composer composer, int changed) {
            return ScreenContentPartsKt.scVectorPainter(icon, composer, 0);
        }
    }

    /** mo8.b: the full-width progress bar shown while the QR is missing. */
    public static final class mo8 {
        /**
         * Only the modifier is passed on, and with no progress value the bar is indeterminate; the
         * float argument is not read.
         */
        public static void b(Modifier modifier, float unused, Composer composer, int changed) {
            ScreenContentPartsKt.scProgress(modifier, composer, 0);
        }
    }

    /** pr7.b: the app's button with an icon; pr7.x: invalidApplier. */
    public static final class pr7 {
        public static void x() {
            UiKitNodes.invalidApplier();
        }

        /** pr7.s: the composer's compound key hash. */
        public static int s(Composer composer) {
            return composer.getCompoundKeyHash();
        }

        /**
         * Only text, onClick, modifier, icon, position and spacing reach scIconButton; a through
         * e, both changed values and mask are not read. The spacing gap is laid out even when icon
         * is null.
         */
        public static void b(String text, Function0 onClick, Modifier modifier, boolean a, Object b, androidx.compose.ui.graphics.vector.ImageVector icon,
                             float c, Object d, ScIconPosition position, float spacing, Object e, Composer composer, int changed, int changed1, int mask) {
            ScreenContentPartsKt.scIconButton(text, onClick, modifier, icon, position, spacing, composer, 0);
        }
    }

    /** zr0.a: Button. */
    public static final class zr0 {
        /**
         * content must be a three-argument lambda (RowScope, Composer, changed) or the Function3
         * cast throws; enabled and a, b, c are not passed, so Button's own default for enabled
         * applies.
         */
        public static void a(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
                             Object a, Object b, Object c, Object content, Composer composer, int changed, int mask) {
            ScreenContentPartsKt.scButton(onClick, modifier, shape, colors, (kotlin.jvm.functions.Function3) content, composer, 0);
        }
    }

    /** ExploreOverlays.render(modifier, isPlaying, visible, first, second, third). */
    public static final class ExploreOverlays {
        /**
         * modifier is not passed on; when visible is false nothing is drawn, otherwise first,
         * second and third back the rewind, play and forward buttons.
         */
        public static void render(Modifier modifier, boolean isPlaying, boolean visible, Function0 first, Function0 second, Function0 third, Composer composer, int changed) {
            ScreenContentPartsKt.scExploreOverlays(isPlaying, visible, first, second, third, composer, 0);
        }
    }

    /**
     * Label in ThemeColors.textPrimary with the labelLarge style and no modifier;
     * DialogButtonContent draws its button text with it.
     */
    public static void text(String text, Composer composer) {
        ComposeLayoutBridge.text(text, null, ThemeColors.textPrimary, null, ComposeLayoutBridge.typography(composer).getLabelLarge(), composer);
    }

    /** yo5.a: rememberLazyListState. */
    public static final class yo5 {
        /**
         * index and mask are not read: the remembered state starts at the first item.
         */
        public static LazyListState a(int index, int mask, Composer composer) {
            return ScreenContentPartsKt.scListState(composer, 0);
        }
    }

    /** mx2.d: LaunchedEffect(key, block). */
    public static final class mx2 {
        /**
         * The composer comes first here, unlike scEffect; block is relaunched whenever key changes
         * and cancelled when the call leaves composition.
         */
        public static void d(Composer composer, Object key, Function2 block) {
            ScreenContentPartsKt.scEffect(key, block, composer, 0);
        }
    }

    /** ce4.d: LazyRow(modifier, state, contentPadding, arrangement, ..., content); ce4.J / ce4.H: the screen-scaled dp. */
    public static final class ce4 {
        /**
         * The Int form keeps the caller's changed value for sdp; H is the Double form and passes
         * none.
         */
        public static float J(int value, int changed, Composer composer) {
            return UiKitBridge.sdp(value, changed, composer);
        }

        public static float H(double value, Composer composer) {
            return UiKitBridge.sdp(value, composer);
        }

        /**
         * Only modifier, state, padding, arrangement and content reach scLazyRow, where content
         * runs as a LazyListScope lambda such as ItemListContent.
         */
        public static void d(Modifier modifier, LazyListState state, PaddingValues padding, Arrangement.Horizontal arrangement, Object a, Object b,
                             boolean c, Object d, Function1 content, Composer composer, int changed, int mask) {
            ScreenContentPartsKt.scLazyRow(modifier, state, padding, arrangement, content, composer, 0);
        }
    }

    /** mw6.b: RowScope.NavigationBarItem. */
    public static final class mw6 {
        /**
         * icon and label are cast to Function2, as NavItemSlot is; modifier, enabled and
         * alwaysShowLabel are not passed, and scNavItem shows the label only for the selected
         * item.
         */
        public static void b(RowScope scope, boolean selected, Function0 onClick, Object icon, Modifier modifier, boolean enabled, Object label,
                             boolean alwaysShowLabel, Sc_bw6 colors, MutableInteractionSource interactionSource, Composer composer, int changed) {
            ScreenContentPartsKt.scNavItem(scope, selected, onClick, (Function2) icon, (Function2) label, colors, interactionSource, composer, 0);
        }
    }

    /** dr4.a: the thumbnail image (AsyncImage). */
    public static final class dr4 {
        /**
         * a, b, changed and mask are not read; Coil's AsyncImage loads url in scThumbnail.
         */
        public static void a(Modifier modifier, String url, ContentScale scale, String description, Object a, Object b, Composer composer, int changed, int mask) {
            ScreenContentPartsKt.scThumbnail(modifier, url, scale, description, composer, 0);
        }
    }

    /** qo0.a: Box(modifier); qo0.d: the box measure policy. */
    public static final class qo0 {
        /**
         * propagateMinConstraints says whether the Box's minimum constraints are passed on to its
         * children.
         */
        public static androidx.compose.ui.layout.MeasurePolicy d(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
            return UiKitNodes.boxMeasurePolicy(alignment, propagateMinConstraints);
        }

        public static void a(Modifier modifier, Composer composer, int changed) {
            ScreenContentPartsKt.scBox(modifier, composer, 0);
        }
    }
}
