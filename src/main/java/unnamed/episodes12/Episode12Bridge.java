/*
 * Maps the names that EpisodeComponents uses onto real Compose, Material 3, foundation and
 * image-loading calls, so that its composable code compiles and runs against the real libraries.
 * Most members are one-line forwards. Static holders expose Compose values such as alignments,
 * arrangements, shapes, colours and font weights. Small wrapper classes (PolicyRef and its
 * subclasses, AlignmentBias, VerticalArrangement, FontFamilyRef, ImagePainter, MutableStateRef)
 * carry a Compose value from the shim that builds it to the shim that unwraps it. Updater and
 * ComposeNodes push values into a layout node through UiKitBridge.setNodeValue, and the restart
 * blocks at the end call the EpisodeComponents composables again with their captured arguments
 * when Compose restarts a scope.
 */
package unnamed.episodes12;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import com.storymax.reels.shorts.R;
import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata;
import unnamed.EpisodeComponents;
import unnamed.UiKitBridge;
import unnamed.player2s11.Player2S11Bridge;

/**
 * Java shims: the made-up names unnamed/EpisodeComponents.java
 * uses, brought in there by single-type imports (added lines only). Library calls go to the real
 * Compose API (UiKitBridge / Episode12Shims.kt where the Kotlin name is mangled); the app pieces no
 * file holds (colours, the pager content and effects, the restart blocks) are described where they
 * stand. Wrapper classes (AlignmentBias, BoxPolicy, ImagePainter ...) only carry a real value between
 * these shims.
 */
public final class Episode12Bridge {
    /**
     * The constructor is private and nothing here calls it, so the outer class is never
     * instantiated and only groups the nested shims.
     */
    private Episode12Bridge() {
    }

    // ---- composer ----

    public static final class SourceMarker {
    }

    public static final class ComposerKt {
        /**
         * SourceMarker has no members, so this single shared instance carries no data and only
         * serves as a value where a marker object is expected.
         */
        public static final SourceMarker sourceMarker = new SourceMarker();
    }

    /** Composer.Companion (only its class is read). */
    public static final class Composer2 {
        /**
         * This points at Compose's own Composer.Companion object rather than a copy, so any code
         * reaching it through this name gets the real companion.
         */
        public static final Composer.Companion Companion = Composer.Companion;
    }

    public static final class ComposerCompanion {
        /**
         * This is read once, when the class initialises, from Composer.Companion.getEmpty(). It is
         * the sentinel a composer returns for a remembered slot that has not been filled yet, so
         * it is compared by identity against rememberedValue results.
         */
        public static final Object empty = Composer.Companion.getEmpty();
    }

    public static final class ComposeErrors {
        public static void invalidApplier() {
            // Compose's invalidApplier throws an IllegalStateException. It is reached when a node
            // is about to be created under a composer whose applier is not the expected one, so
            // control never returns normally from here.
            ComposablesKt.invalidApplier();
        }
    }

    // ---- inlined Layout node ----

    /** A ComposeUiNode setter block. */
    public static class NodeSetter {
        /**
         * This is the ComposeUiNode property setter, a two-argument function taking the node and
         * the new value. Updater hands it to UiKitBridge.setNodeValue, and each subclass fixes
         * which node property it writes.
         */
        final Function2 block;

        NodeSetter(Function2 block) {
            this.block = block;
        }
    }

    public static final class LayoutNodes {
        /** ComposeUiNode.Constructor. */
        public static final class Constructor implements Function0<Object> {
            @Override
            public Object invoke() {
                // Each call builds a fresh layout node from ComposeUiNode's factory. The composer
                // invokes it whenever it inserts a node, so the result must not be cached or
                // shared.
                return ComposeUiNode.Companion.getConstructor().invoke();
            }
        }
    }

    public static final class ComposeNodes {
        /**
         * These fields are created once, when ComposeNodes initialises. Each setter captures its
         * ComposeUiNode function a single time, so every Updater call made with the same field
         * reuses that function.
         */
        public static final LayoutNodes.Constructor constructor = new LayoutNodes.Constructor();
        public static final SetPolicy setMeasurePolicy = new SetPolicy();
        public static final SetContext setCompositionContext = new SetContext();
        public static final SetHash setCompositeKeyHash = new SetHash();
        public static final NodeCheck nodeCheck = new NodeCheck();
        public static final SetModifier setModifier = new SetModifier();

        public static final class SetPolicy extends NodeSetter {
            SetPolicy() {
                super(ComposeUiNode.Companion.getSetMeasurePolicy());
            }
        }

        /** SetResolvedCompositionLocals. */
        public static final class SetContext extends NodeSetter {
            SetContext() {
                super(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            }
        }

        public static final class SetHash extends NodeSetter {
            SetHash() {
                super(ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
        }

        /** A node hook of the app's Compose version; compose-ui 1.9.4's Layout has none. */
        public static final class NodeCheck extends NodeSetter {
            NodeCheck() {
                // The block is null. Within this class, only Updater.reconcile and the check
                // argument of ComposeSupport.updateHash receive this setter, and neither of them
                // reads the block.
                super(null);
            }
        }

        public static final class SetModifier extends NodeSetter {
            SetModifier() {
                super(ComposeUiNode.Companion.getSetModifier());
            }
        }
    }

    /** Updater.set of an inlined Layout node (UiKitBridge.setNodeValue); policies arrive wrapped. */
    public static final class Updater {
        public static void setIfChanged(Composer composer, Object value, NodeSetter setter) {
            // A PolicyRef such as a BoxPolicy is unwrapped first, so the measure-policy setter
            // receives the MeasurePolicy itself. Other values, such as a materialized Modifier or
            // the composition locals, pass through untouched.
            UiKitBridge.setNodeValue(composer, unwrap(value), setter.block);
        }

        public static void setHash(Composer composer, Integer hash, NodeSetter setter) {
            // The hash arrives boxed and goes straight to the composite-key-hash setter with no
            // unwrapping, because hashes are never wrapped.
            UiKitBridge.setNodeValue(composer, hash, setter.block);
        }

        /** compose-ui 1.9.4 has no such hook: nothing to apply. */
        public static void reconcile(Composer composer, NodeSetter setter) {
        }

        private static Object unwrap(Object value) {
            // For example, unwrap(new BoxPolicy(p)) returns p, while unwrap(someModifier) returns
            // someModifier itself. A null value fails the instanceof test and stays null.
            return value instanceof PolicyRef ? ((PolicyRef) value).policy : value;
        }
    }

    public static final class ComposeSupport {
        /** The key-hash update followed by the (absent) node hook. */
        public static void updateHash(int hash, Composer composer, NodeSetter setter, Composer composer2, NodeSetter check) {
            // Only the first composer and setter are used to write the key hash into the node.
            // composer2 and check are accepted so that calls keep their shape, and they are not
            // read, matching the empty body of Updater.reconcile.
            UiKitBridge.setNodeValue(composer, hash, setter.block);
        }

        public static String concat(String prefix, String text) {
            // This is plain Java concatenation, so a null on either side appears as the text
            // "null". For example, concat(null, "x") gives "nullx".
            return prefix + text;
        }
    }

    public static final class LayoutUtils {
        public static Modifier materializeWithGroup(Composer composer, Modifier modifier) {
            // This reuses Player2S11Bridge's shim instead of keeping a second copy, so both
            // bridges turn a modifier into its composed form through the same call.
            return Player2S11Bridge.ComposeUtils.materializeWithGroup(composer, modifier);
        }
    }

    // ---- measure policies and scopes ----

    public static class PolicyRef {
        /**
         * This holds the real MeasurePolicy. The subclasses only record which layout produced it,
         * which lets Box, Row and Column shims be told apart at compile time, and Updater.unwrap
         * reads this field when the policy reaches the node.
         */
        final MeasurePolicy policy;

        PolicyRef(MeasurePolicy policy) {
            this.policy = policy;
        }
    }

    public static final class BoxPolicy extends PolicyRef {
        BoxPolicy(MeasurePolicy policy) {
            super(policy);
        }
    }

    public static final class RowPolicy extends PolicyRef {
        RowPolicy(MeasurePolicy policy) {
            super(policy);
        }
    }

    public static final class ColumnPolicy extends PolicyRef {
        ColumnPolicy(MeasurePolicy policy) {
            super(policy);
        }
    }

    public static final class BoxLayouts {
        public static BoxPolicy measurePolicy(AlignmentBias alignment, boolean propagateMinConstraints) {
            // The alignment is unwrapped to the Compose Alignment before the call. The returned
            // BoxPolicy must pass through Updater.setIfChanged, which unwraps it again before it
            // reaches the node's measure-policy setter.
            return new BoxPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment.value, propagateMinConstraints));
        }

        /** Box(modifier). */
        public static void box(Modifier modifier, Composer composer, int changed) {
            // The caller's changed mask is not forwarded. Passing 0 makes the episodeBox shim
            // judge its modifier argument itself.
            Episode12ShimsKt.episodeBox(modifier, composer, 0);
        }
    }

    public static final class RowLayouts {
        public static RowPolicy measurePolicy(Object arrangement, AlignmentBias.Vertical alignment, Composer composer, int changed) {
            // Two arrangement shapes are accepted: a SpacedAligned from Arrangements.spacedBy,
            // which is unwrapped, or a raw Arrangement.Horizontal such as Arrangements.start. Any
            // other type fails the cast with a ClassCastException, and a null passes the cast as
            // null.
            Arrangement.Horizontal horizontal = arrangement instanceof Arrangements.SpacedAligned
                    ? ((Arrangements.SpacedAligned) arrangement).value : (Arrangement.Horizontal) arrangement;
            // rowMeasurePolicy is itself a composable call, so the caller's composer and changed
            // mask go through unchanged rather than being replaced by 0.
            return new RowPolicy(RowKt.rowMeasurePolicy(horizontal, alignment.value, composer, changed));
        }
    }

    public static final class ColumnLayouts {
        public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, AlignmentBias.Horizontal alignment, Composer composer, int changed) {
            // Unlike the row shim, this one takes only a VerticalArrangement wrapper, so a null
            // arrangement or alignment throws a NullPointerException when its value is read.
            return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement.value, alignment.value, composer, changed));
        }
    }

    public static final class VerticalArrangement {
        /**
         * Wrapping the vertical arrangement keeps column shims from being handed a horizontal
         * arrangement by mistake.
         */
        final Arrangement.Vertical value;

        VerticalArrangement(Arrangement.Vertical value) {
            this.value = value;
        }
    }

    public static final class Arrangements {
        /**
         * The instance has no state and only serves as a receiver object. All the useful members
         * are static.
         */
        public static final Arrangements instance = new Arrangements();
        /**
         * top is wrapped for ColumnLayouts.measurePolicy, while start stays a raw
         * Arrangement.Horizontal, which RowLayouts.measurePolicy accepts directly.
         */
        public static final VerticalArrangement top = new VerticalArrangement(Arrangement.INSTANCE.getTop());
        public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();

        /** Arrangement.spacedBy(space). */
        public static SpacedAligned spacedBy(float space) {
            // The gap is paired with Alignment.Start in the call to UiKitBridge.spacedBy. For
            // example, spacedBy(8f) with three children puts two 8-unit gaps between them and
            // packs the group toward the start edge, leaving any spare width after it.
            return new SpacedAligned(UiKitBridge.spacedBy(space, Alignment.Companion.getStart()));
        }

        public static final class SpacedAligned {
            /**
             * This holds the horizontal arrangement that RowLayouts.measurePolicy unwraps.
             */
            final Arrangement.Horizontal value;

            SpacedAligned(Arrangement.Horizontal value) {
                this.value = value;
            }
        }
    }

    public static final class AlignmentCompanion {
        /**
         * This is the real Alignment.Companion, exposed under this name for callers that reach
         * alignments through a companion.
         */
        public static final Alignment.Companion Companion = Alignment.Companion;
    }

    public static final class AlignmentBias {
        /**
         * This wraps a two-axis Alignment for Box. The nested Vertical and Horizontal classes wrap
         * one-axis alignments for Row and Column, so each layout shim's signature admits only the
         * alignment kind it needs.
         */
        final Alignment value;

        AlignmentBias(Alignment value) {
            this.value = value;
        }

        public static final class Vertical {
            final Alignment.Vertical value;

            Vertical(Alignment.Vertical value) {
                this.value = value;
            }
        }

        public static final class Horizontal {
            final Alignment.Horizontal value;

            Horizontal(Alignment.Horizontal value) {
                this.value = value;
            }
        }
    }

    public static final class AlignmentSpec {
        /**
         * Each field is built once, when the class initialises, and shared by all callers. center,
         * topStart and topEnd serve Box, centerHorizontally and start serve Column, and
         * centerVertically serves Row.
         */
        public static final AlignmentBias center = new AlignmentBias(Alignment.Companion.getCenter());
        public static final AlignmentBias topStart = new AlignmentBias(Alignment.Companion.getTopStart());
        public static final AlignmentBias topEnd = new AlignmentBias(Alignment.Companion.getTopEnd());
        public static final AlignmentBias.Horizontal centerHorizontally = new AlignmentBias.Horizontal(Alignment.Companion.getCenterHorizontally());
        public static final AlignmentBias.Horizontal start = new AlignmentBias.Horizontal(Alignment.Companion.getStart());
        public static final AlignmentBias.Vertical centerVertically = new AlignmentBias.Vertical(Alignment.Companion.getCenterVertically());
    }

    /** BoxScopeInstance. */
    public static final class ColumnDefaults {
        /**
         * Despite its name, this class forwards to BoxScopeInstance, so its methods are only
         * meaningful on children placed inside a Box.
         */
        public static final ColumnDefaults instance = new ColumnDefaults();

        public Modifier align(Modifier modifier, AlignmentBias alignment) {
            // Only the wrapped Alignment is passed on, and it positions this child within the
            // Box's bounds.
            return BoxScopeInstance.INSTANCE.align(modifier, alignment.value);
        }

        /** BoxScope.matchParentSize. */
        public Modifier fillMaxSize(Modifier modifier) {
            // matchParentSize sizes the child to the Box only after the Box's other children have
            // been measured. The child therefore does not grow the Box, unlike a plain
            // fillMaxSize.
            return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
        }
    }

    public static final class ColumnScopeImpl {
        public static final ColumnScopeImpl instance = new ColumnScopeImpl();

        public Modifier align(Modifier modifier, AlignmentBias.Horizontal alignment) {
            // The horizontal alignment applies only to this child inside a Column. It overrides
            // the column's own horizontal alignment for that child.
            return ColumnScopeInstance.INSTANCE.align(modifier, alignment.value);
        }
    }

    public static final class ColumnWeights {
        /** ColumnScope.weight(1f). */
        public static Modifier weighted(ColumnScopeImpl scope, Modifier modifier) {
            // The scope argument is not read, and the weight is fixed at 1 with fill set to true.
            // For example, two children weighted this way in a column with 300 units left over get
            // 150 units each.
            return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
        }
    }

    public static final class RowScopeImpl {
        public static final RowScopeImpl instance = new RowScopeImpl();

        public Modifier weight(Modifier modifier, float weight, boolean fill) {
            // This forwards as is. With fill set to false, a child may take less than its weighted
            // share of the row.
            return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
        }
    }

    // ---- modifiers ----

    /** The app's screen-scaled dp (UiKitBridge.sdp) and a Spacer. */
    public static final class DensityHelper {
        public static float screenScaledInt(int value, int changed, Composer composer) {
            // The app's sdp conversion is composable, so the composer and the caller's changed
            // mask are passed through.
            return UiKitBridge.sdp(value, changed, composer);
        }

        public static float screenScaledDouble(double value, Composer composer) {
            // This is the double overload of the same screen-scaled conversion, and it takes no
            // changed mask.
            return UiKitBridge.sdp(value, composer);
        }

        public static void spacer(Composer composer, Modifier modifier) {
            // The spacer is drawn by the episodeSpacer shim, with 0 as its changed mask. It takes
            // its size from the modifier alone.
            Episode12ShimsKt.episodeSpacer(modifier, composer, 0);
        }
    }

    public static final class SizeModifiers {
        public static Modifier fillMaxSize(Modifier modifier, float fraction) {
            // A fraction of 1f fills the whole incoming maximum and 0.5f fills half of it. The
            // same rule applies to fillMaxWidth below, on the width axis only.
            return SizeKt.fillMaxSize(modifier, fraction);
        }

        public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
            return SizeKt.fillMaxWidth(modifier, fraction);
        }

        public static Modifier height(Modifier modifier, float height) {
            // height, width and size go through UiKitBridge, so the value is whatever unit that
            // bridge's overloads expect.
            return UiKitBridge.height(modifier, height);
        }

        public static Modifier width(Modifier modifier, float width) {
            return UiKitBridge.width(modifier, width);
        }

        public static Modifier size(Modifier modifier, float size) {
            return UiKitBridge.size(modifier, size);
        }
    }

    /** padding; sides masked by the defaults word arrive as 0, padding's default. */
    public static final class PaddingModifiers {
        public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
            // The defaults word is not read. Sides arrive already resolved, in start, top, end,
            // bottom order, which is the order UiKitBridge.padding receives them in.
            return UiKitBridge.padding(modifier, start, top, end, bottom);
        }

        public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
            return UiKitBridge.padding(modifier, horizontal, vertical);
        }

        public static Modifier symmetricPaddingDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
            // The defaults word is not read, so this behaves exactly like symmetricPadding above.
            return UiKitBridge.padding(modifier, horizontal, vertical);
        }
    }

    public static final class BorderModifiers {
        public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
            // The colour is a packed Compose colour long, and the shape bounds where the stroke is
            // drawn.
            return UiKitBridge.border(modifier, width, color, shape);
        }
    }

    public static final class CornerShapes {
        public static Shape rounded(float size) {
            // This gives all four corners the same size.
            return UiKitBridge.roundedCornerShape(size);
        }

        /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); defaulted corners arrive as 0. */
        public static Shape roundedCorners(float topStart, float topEnd, float bottomEnd, float bottomStart, int defaults) {
            // The corners are taken clockwise from the top start, and UiKitBridge receives them in
            // that same order. The defaults word is not read.
            return UiKitBridge.roundedCornerShape(topStart, topEnd, bottomEnd, bottomStart);
        }
    }

    public static final class ShapeHolder {
        /**
         * This is Compose's shared RectangleShape, read once when the class initialises.
         */
        public static final Shape instance = RectangleShapeKt.getRectangleShape();
    }

    public static final class ComposeUtils {
        public static Modifier background(Modifier modifier, long color, Shape shape) {
            // The background is painted in the given colour and clipped to the shape.
            return UiKitBridge.background(modifier, color, shape);
        }

        /** rememberComposableLambda(key, true, block). */
        public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
            // The ComposableLambda is remembered at this key, so the same instance survives
            // recomposition while its block is updated. The key must therefore differ for each
            // call site.
            return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
        }
    }

    public static final class ModifierExtensions {
        public static Modifier clip(Modifier modifier, Shape shape) {
            // The clip also limits drawing, though not layout, to the shape.
            return ClipKt.clip(modifier, shape);
        }

        /** FontFamily(font); no font loaded gives none, so the base style's family stays. */
        public static FontFamilyRef fontFamilyOf(Object font) {
            // For example, FontLoader.rememberFont returns null, fontFamilyOf(null) then gives a
            // FontFamilyRef holding null, and TextStyles.copy passes null on as the family.
            return new FontFamilyRef(font instanceof FontFamily ? (FontFamily) font : null);
        }
    }

    /** Modifier.graphicsLayer(block). */
    public static final class ComposeSurface {
        public static Modifier withAction(Modifier modifier, Function1 block) {
            // The block runs in the graphics-layer scope each time the layer is updated.
            // ModifierBlock is one such block.
            return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
        }
    }

    /**
     * Kind 22 (the thumbnail's layer block): its body is in no file; this stand-in sets nothing, so
     * the layer draws the image as it is.
     */
    public static final class ModifierBlock implements Function1<Object, Unit> {
        private final int kind;

        public ModifierBlock(int kind) {
            this.kind = kind;
        }

        @Override
        public Unit invoke(Object layerScope) {
            return Unit.INSTANCE;
        }
    }

    public static final class Clickables {
        public static Modifier clickable(int defaults, Modifier modifier, Function0 onClick, boolean lazy) {
            // The arguments are passed on in the same order: defaults, modifier, onClick, lazy.
            // The returned Modifier carries the click handling.
            return Player2S11Bridge.ResourceMapper.launchCollect(defaults, modifier, onClick, lazy);
        }
    }

    // ---- colours, text, icons ----

    /**
     * The episode list's own colours. No file gives their values: plain readable ones (a guess) for a dark sheet: white text and lock tint, a black overlay (the callers
     * add their alpha), a black 50 % scrim and a grey divider.
     */
    public static final class EpisodeColors {
        /**
         * The instance has no state. The colour fields are static, each computed once when the
         * class initialises, and packed as Compose colour longs.
         */
        public static final EpisodeColors instance = new EpisodeColors();
        public static final long defaultText = ColorKt.Color(0xFFFFFFFF);
        public static final long lockedTint = ColorKt.Color(0xFFFFFFFF);
        public static final long overlay = ColorKt.Color(0xFF000000);
        public static final long scrim = ColorKt.Color(0x80000000);
        public static final long divider = ColorKt.Color(0xFF8A8A8A);
    }

    public static final class ColorCompat {
        public static final ColorCompat Companion = new ColorCompat();
        /**
         * White is kept here separately from EpisodeColors, for callers that reach it through
         * ColorCompat.
         */
        public static final long white = ColorKt.Color(0xFFFFFFFF);

        public static long withAlpha(long color, float alpha) {
            // This returns a new packed colour with only the alpha replaced. For example,
            // withAlpha(overlay, 0.5f) keeps overlay's colour channels at half alpha.
            return Player3Colors.withAlpha(color, alpha);
        }
    }

    /** Color.copy(alpha) (Player3S11Shims.withAlpha). */
    static final class Player3Colors {
        static long withAlpha(long color, float alpha) {
            // The alpha logic lives in Player3S11Shims so that the two bridges share one
            // implementation.
            return unnamed.player3s11.Player3S11ShimsKt.withAlpha(color, alpha);
        }
    }

    /** MaterialTheme.typography's styles EpisodeComponents reads. */
    public static final class AppTypography {
        /**
         * This instance comes from the no-argument constructor, so all four styles are null. Real
         * styles come only from current(composer).
         */
        public static final AppTypography instance = new AppTypography();
        public final TextStyle bodyMedium;
        public final TextStyle titleLarge;
        public final TextStyle titleMedium;
        public final TextStyle labelSmall;

        private AppTypography(androidx.compose.material3.Typography typography) {
            // Each style is copied from the theme typography when the object is built, so a later
            // theme change needs a new object from current.
            bodyMedium = typography.getBodyMedium();
            titleLarge = typography.getTitleLarge();
            titleMedium = typography.getTitleMedium();
            labelSmall = typography.getLabelSmall();
        }

        private AppTypography() {
            bodyMedium = null;
            titleLarge = null;
            titleMedium = null;
            labelSmall = null;
        }

        public static AppTypography current(Composer composer) {
            // A new AppTypography is built on every call from the theme read by the typography
            // shim. It must therefore be called during composition, with the composer of the
            // caller.
            return new AppTypography(Episode12ShimsKt.typography(composer, 0));
        }
    }

    public static final class TextStyles {
        /** style.copy(fontWeight, fontFamily); the zero / null arguments keep the style's values. */
        public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeightValue fontWeight, FontFamilyRef fontFamily,
                long letterSpacing, int textAlign, long lineHeight, Object p8, Object p9, int defaults) {
            // Only the weight and family reach copyStyle, each unwrapped and turned into null when
            // the wrapper is null. For example, passing FontWeightValue.bold with a FontFamilyRef
            // holding null yields a bold copy that keeps the style's own family.
            return Episode12ShimsKt.copyStyle(style, fontWeight == null ? null : fontWeight.value,
                    fontFamily == null ? null : fontFamily.value);
        }
    }

    public static final class FontWeightValue {
        /**
         * Companion wraps a null weight, so passing it to Text or to copy behaves the same as
         * passing null.
         */
        public static final FontWeightValue Companion = new FontWeightValue(null);
        public static final FontWeightValue bold = new FontWeightValue(FontWeight.Companion.getBold());
        public static final FontWeightValue semiBold = new FontWeightValue(FontWeight.Companion.getSemiBold());
        public static final FontWeightValue medium = new FontWeightValue(FontWeight.Companion.getMedium());
        /**
         * A null value here means no weight is given.
         */
        final FontWeight value;

        FontWeightValue(FontWeight value) {
            this.value = value;
        }
    }

    public static final class TextOverflows {
        public static final TextOverflows Companion = new TextOverflows();
        /**
         * Text compares its overflow argument with this constant. Only an exact match turns on
         * ellipsis, and any other value counts as no ellipsis.
         */
        public static final int ellipsis = 2;
    }

    /** material3 Text(text, modifier, color, fontWeight, overflow, maxLines, style); the other arguments go at their defaults. */
    public static final class TextComposables {
        public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, long letterSpacing,
                Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                TextStyle style, Composer composer, int changed, int changed1, int defaults) {
            // overflow is reduced to a boolean and the weight is unwrapped with a null check. The
            // shim gets 0 as its changed mask, so it judges its arguments itself.
            Episode12ShimsKt.episodeText(text, modifier, color, fontWeight == null ? null : fontWeight.value,
                    overflow == TextOverflows.ellipsis, maxLines, style, composer, 0);
        }
    }

    /**
     * The app's font resource. No font file is in the app's resources, so none is loaded and the
     * styles keep their family (a stand-in).
     */
    public static final class FontResource {
        final Object id;

        FontResource(Object id) {
            this.id = id;
        }
    }

    public static final class FontResources {
        public static FontResource font(Object id) {
            // This only wraps the id. No lookup or loading happens here.
            return new FontResource(id);
        }
    }

    public static final class FontLoader {
        public static Object rememberFont(FontResource font, Composer composer, int changed) {
            return null;
        }
    }

    public static final class FontFamilyRef {
        /**
         * This is null when no family was resolved. TextStyles.copy treats that the same as a
         * missing wrapper.
         */
        final FontFamily value;

        FontFamilyRef(FontFamily value) {
            this.value = value;
        }
    }

    public static final class ResourceIds {
        public static final class Drawables {
            /**
             * This is an int drawable id, read when the class initialises, and suitable for
             * ImageResources.of and then painterResource.
             */
            public static final int playIcon = R.drawable.ic_play;
        }

        public static final class Fonts {
            /**
             * This is a plain string key. FontResources.font wraps it, and nothing in this class
             * resolves it to a resource.
             */
            public static final Object primaryFont = "primaryFont";
        }
    }

    public static final class ImageResources {
        public static Integer of(int id) {
            // The int is autoboxed. PainterResources later unboxes it, so a null Integer passed
            // there throws a NullPointerException.
            return id;
        }
    }

    public static final class ImagePainter {
        final Painter painter;

        ImagePainter(Painter painter) {
            this.painter = painter;
        }
    }

    public static final class PainterResources {
        public static ImagePainter painterResource(Integer id, Composer composer, int changed) {
            // The painter is loaded from the resource id and wrapped so that Image and Icon can
            // unwrap it. The caller's changed mask is replaced by 0.
            return new ImagePainter(PainterResources_androidKt.painterResource(id, composer, 0));
        }
    }

    public static final class PainterImages {
        /** foundation Image(painter, contentDescription, modifier). */
        public static void Image(ImagePainter painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale,
                float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
            // Only the painter, the description and the modifier are forwarded. A null
            // ImagePainter throws a NullPointerException when its painter is read.
            Episode12ShimsKt.episodeImage(painter.painter, contentDescription, modifier, composer, 0);
        }
    }

    public static final class IconComposables {
        /** material3 Icon of a painter or an ImageVector. */
        public static void Icon(Object image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
            // An ImagePainter is unwrapped to its Painter, while anything else, such as the
            // ImageVector from LockIcons.get, passes through as is. The episodeIcon shim then
            // receives either a Painter or an ImageVector.
            Object value = image instanceof ImagePainter ? ((ImagePainter) image).painter : image;
            Episode12ShimsKt.episodeIcon(value, contentDescription, modifier, tint, composer, 0);
        }
    }

    public static final class MaterialIcons {
        /**
         * The instance has no state and only serves as a receiver object.
         */
        public static final MaterialIcons instance = new MaterialIcons();
    }

    /** Icons.Filled.Lock. */
    public static final class LockIcons {
        public static ImageVector get() {
            // This reads the Lock icon from the filled icon set through its extension getter.
            return LockKt.getLock(Icons.Filled.INSTANCE);
        }
    }

    public static final class IconButtons {
        /** material3 IconButton(onClick) { content }. */
        public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                Object shape, Function2 content, Composer composer, int changed, int defaults) {
            // Only onClick and content reach the episodeIconButton shim, in that order.
            Episode12ShimsKt.episodeIconButton(onClick, content, composer, 0);
        }
    }

    public static final class HeaderSingletons {
        public static final HeaderSingletons instance = new HeaderSingletons();
        /**
         * The icon content is fetched once from the shim when the class initialises and then
         * shared.
         */
        public static final Function2 viewAllIcon = Episode12ShimsKt.getViewAllIcon();
    }

    public static final class ImageComposables {
        /** coil AsyncImage(model, contentDescription, modifier). */
        public static void AsyncImage(Object model, String contentDescription, Modifier modifier, Object placeholder, Composer composer,
                int changed, int defaults) {
            // The model, such as a URL or a request, is forwarded untouched. The image loader
            // decides how to fetch it.
            Episode12ShimsKt.episodeAsyncImage(model, contentDescription, modifier, composer, 0);
        }
    }

    // ---- state and effects ----

    public static final class MutableStateRef {
        /**
         * This is the real MutableState. PagerContent unwraps it before handing it to the pager
         * shim.
         */
        final MutableState state;

        MutableStateRef(MutableState state) {
            this.state = state;
        }
    }

    public static final class StateFactory {
        public static MutableStateRef mutableStateOf(Object value) {
            // Structural equality means a write whose value equals the current one by equals does
            // not invalidate readers. For example, writing 3 over 3 triggers no recomposition.
            return new MutableStateRef(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
        }
    }

    public static final class DpValue {
        public static final Companion Companion = new Companion();

        public static Object of(float value) {
            // The boxed value that the dpOf shim returns is passed back as an Object.
            return Episode12ShimsKt.dpOf(value);
        }

        public static final class Companion {
        }
    }

    public static final class Effects {
        public static CoroutineScope createCompositionScope(CoroutineContext context, Composer composer) {
            // Each call makes a new scope tied to this composition, so the caller has to remember
            // it to keep a single scope across recompositions.
            return EffectsKt.createCompositionCoroutineScope(context, composer);
        }

        public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
            // The block is cancelled and relaunched whenever key1 or key2 changes by equals, and
            // it is cancelled when the effect leaves the composition.
            EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
        }

        public static void launchedEffectKeyed(Composer composer, Object key, Function2 block) {
            // The composer comes first here, unlike the two-key form above. Only one key restarts
            // the effect.
            EffectsKt.LaunchedEffect(key, block, composer, 0);
        }
    }

    public static final class PagerStates {
        /** rememberPagerState(initialPage, 0f, pageCount). */
        public static PagerState rememberPagerState(int initialPage, Function0 pageCount, Composer composer, int changed, int defaults) {
            // The page offset fraction is fixed at 0. initialPage matters only when the state is
            // first remembered, while the pageCount function is read again whenever the pager
            // needs the count.
            return PagerStateKt.rememberPagerState(initialPage, 0.0F, pageCount, composer, 0, 0);
        }
    }

    public static final class LazyListStates {
        public static LazyListState rememberLazyListState(int initialIndex, int defaults, Composer composer) {
            return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        }
    }

    /** The local the pager body reads (LocalDensity: a guess; the body does not use it). */
    public static final class CompositionLocals {
        /**
         * CompositionLocalsKt.getLocalDensity() is read once, when the class initialises. The
         * local's value is resolved only where a composition reads it.
         */
        public static final CompositionLocal localController = CompositionLocalsKt.getLocalDensity();
    }

    /** The pager's page count: the size of the list (page headers). */
    public static final class ListSizeProvider implements Function0<Object> {
        private final List list;
        private final int kind;

        public ListSizeProvider(List list, int kind) {
            this.list = list;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            // The size is read on every call, so changes to the same list object show up in the
            // page count. An empty list gives 0 pages, and a null list throws a
            // NullPointerException.
            return list.size();
        }
    }

    // ---- the pager's content (Episode12Shims.kt) ----

    /** The sheet content of EpisodePager, a ColumnScope lambda: Episode12ShimsKt.episodePagerContent. */
    public static final class PagerContent implements Function3<Object, Object, Object, Object> {
        private final boolean isCompact;
        private final MutableStateRef dragOffset;
        private final PagerState pagerState;
        private final String title;
        private final String badge;
        private final Function0 onHeaderClick;
        private final LazyListState listState;
        private final List headers;
        private final CoroutineScope scope;
        private final MutableStateRef selectedHeader;
        private final List pages;
        private final int columns;
        private final Object localController;
        private final Function1 onEpisodeSelected;
        private final int selectedEpisodeId;
        private final String showId;

        public PagerContent(boolean isCompact, MutableStateRef dragOffset, PagerState pagerState, String title, String badge,
                Function0 onHeaderClick, LazyListState listState, List headers, CoroutineScope scope, MutableStateRef selectedHeader,
                List pages, int columns, Object localController, Function1 onEpisodeSelected, int selectedEpisodeId, String showId) {
            this.isCompact = isCompact;
            this.dragOffset = dragOffset;
            this.pagerState = pagerState;
            this.title = title;
            this.badge = badge;
            this.onHeaderClick = onHeaderClick;
            this.listState = listState;
            this.headers = headers;
            this.scope = scope;
            this.selectedHeader = selectedHeader;
            this.pages = pages;
            this.columns = columns;
            this.localController = localController;
            this.onEpisodeSelected = onEpisodeSelected;
            this.selectedEpisodeId = selectedEpisodeId;
            this.showId = showId;
        }

        @Override
        public Object invoke(Object columnScope, Object composer, Object changed) {
            // The column scope and changed arguments are not read. The composer argument is cast,
            // so anything other than a Composer throws a ClassCastException. selectedHeader is
            // unwrapped to its MutableState, so a null selectedHeader throws a
            // NullPointerException.
            Episode12ShimsKt.episodePagerContent(isCompact, pagerState, title, badge, onHeaderClick, listState, headers, scope,
                    selectedHeader.state, pages, columns, onEpisodeSelected, selectedEpisodeId, showId, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        }
    }

    // ---- restart blocks: each calls its composable again with updateChangedFlags(changed | 1) ----

    public static final class EpisodeRestartLambda implements Function2<Composer, Integer, Unit> {
        private final EpisodeMetadata metadata;
        private final int selectedEpisodeId;
        private final String currentEpisodeId;
        private final int changed;

        public EpisodeRestartLambda(EpisodeMetadata metadata, int selectedEpisodeId, String currentEpisodeId, int changed, int kind) {
            this.metadata = metadata;
            this.selectedEpisodeId = selectedEpisodeId;
            this.currentEpisodeId = currentEpisodeId;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer force) {
            // The force argument is not read. OR with 1 sets the lowest bit of the mask, which
            // Compose reads as a request to recompose even when the arguments compare equal, and
            // updateChangedFlags adjusts the captured flags for the restart call.
            EpisodeComponents.EpisodeTitleBox(metadata, selectedEpisodeId, currentEpisodeId, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    public static final class EpisodeThumbnailCardRecord implements Function2<Composer, Integer, Unit> {
        private final EpisodeMetadata metadata;
        private final int selectedEpisodeId;
        private final int changed;

        public EpisodeThumbnailCardRecord(EpisodeMetadata metadata, int selectedEpisodeId, int changed) {
            this.metadata = metadata;
            this.selectedEpisodeId = selectedEpisodeId;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer force) {
            // This calls the thumbnail card again with its captured metadata and selected id,
            // using the same forced changed mask as the other restart blocks.
            EpisodeComponents.EpisodeThumbnailCard(metadata, selectedEpisodeId, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    public static final class SectionHeaderRecord implements Function2<Composer, Integer, Unit> {
        private final String title;
        private final String description;
        private final Function0 onViewAllClick;
        private final int changed;

        public SectionHeaderRecord(String title, String description, Function0 onViewAllClick, int changed, int kind) {
            this.title = title;
            this.description = description;
            this.onViewAllClick = onViewAllClick;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer force) {
            // The captured click callback is passed back as is, so the same function instance
            // reaches the restarted header.
            EpisodeComponents.SectionHeader(title, description, onViewAllClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    public static final class EpisodeListItemRecord implements Function2<Composer, Integer, Unit> {
        private final String episodeTitle;
        private final int index;
        private final int totalCount;
        private final boolean isPlaying;
        private final boolean isLast;
        private final Function0 onClick;
        private final int changed;

        public EpisodeListItemRecord(String episodeTitle, int index, int totalCount, boolean isPlaying, boolean isLast, Function0 onClick,
                int changed) {
            this.episodeTitle = episodeTitle;
            this.index = index;
            this.totalCount = totalCount;
            this.isPlaying = isPlaying;
            this.isLast = isLast;
            this.onClick = onClick;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer force) {
            // All six captured arguments return in their original order, followed by the forced
            // changed mask.
            EpisodeComponents.EpisodeListItem(episodeTitle, index, totalCount, isPlaying, isLast, onClick, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    public static final class PagerRecord implements Function2<Composer, Integer, Unit> {
        private final SheetState sheetState;
        private final List list;
        private final String title;
        private final String badge;
        private final int selectedIndex;
        private final String windowContext;
        private final int startPage;
        private final List episodes;
        private final Function1 onEpisodeSelected;
        private final Function0 onPreviousClick;
        private final Function0 onNextClick;
        private final boolean isCompact;
        private final int changed;
        private final int changed1;

        public PagerRecord(SheetState sheetState, List list, String title, String badge, int selectedIndex, String windowContext,
                int startPage, List episodes, Function1 onEpisodeSelected, Function0 onPreviousClick, Function0 onNextClick,
                boolean isCompact, int changed, int changed1) {
            this.sheetState = sheetState;
            this.list = list;
            this.title = title;
            this.badge = badge;
            this.selectedIndex = selectedIndex;
            this.windowContext = windowContext;
            this.startPage = startPage;
            this.episodes = episodes;
            this.onEpisodeSelected = onEpisodeSelected;
            this.onPreviousClick = onPreviousClick;
            this.onNextClick = onNextClick;
            this.isCompact = isCompact;
            this.changed = changed;
            this.changed1 = changed1;
        }

        @Override
        public Unit invoke(Composer composer, Integer force) {
            // EpisodePager takes two changed masks. Only the first is ORed with 1, so the force
            // bit lives in the first mask, while changed1 is only run through updateChangedFlags.
            EpisodeComponents.EpisodePager(sheetState, list, title, badge, selectedIndex, windowContext, startPage, episodes,
                    onEpisodeSelected, onPreviousClick, onNextClick, isCompact, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
            return Unit.INSTANCE;
        }
    }
}
