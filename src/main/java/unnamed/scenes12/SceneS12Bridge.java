/*
 * Exposes Compose foundation, material3 and ui calls, the Kotlin helper class SceneS12 and the
 * app's UiKitBridge and HomeSectionRenderer2Kt to a Java caller through nested classes that it can
 * import one by one. Most methods forward their arguments, sometimes reordered or partly dropped;
 * the holder classes expose constant singletons, alignments, arrangements and typography. Layout
 * data flows from a policy factory (BoxLayouts, RowLayouts, PairFactory) into a PolicyHolder,
 * which Updater.set unwraps and hands, with one of the ComposeNodes setters, to
 * UiKitBridge.setNodeValue. No mutable state is kept: static fields are set once at class
 * initialization, and lazyPainter defers only its icon to first read.
 */
package unnamed.scenes12;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.HomeSectionRenderer2Kt;
import unnamed.UiKitBridge;

/**
 * Shims for helper scene: Java classes under the made-up names unnamed/SceneLambda.java uses, brought in
 * by single-type imports (Java has no import aliases). Each maps to the real Compose API (javap on the served
 * foundation / material3 / ui 1.9.4 jars) or to the app's code beside it; SceneS12Shims.kt (class SceneS12) holds the
 * calls Java can't make itself.
 */
public final class SceneS12Bridge {
    /**
     * Only the nested types are meant to be used, so the outer class cannot be instantiated.
     */
    private SceneS12Bridge() {
    }

    /** A composable lambda with one parameter: (scope, Composer, changed). */
    public interface ComposableFunction3 extends Function3<Object, Object, Object, Object> {
    }

    // ---- dead reads (isTraceInProgress marker, ComposableSingletons holders, library companions) ----

    public static class TraceInfo {
    }

    public static final class ClassInfo {
        /**
         * TraceInfo has no members, so reading this field only triggers class initialization.
         */
        public static final TraceInfo INSTANCE = new TraceInfo();
    }

    /** The ComposableSingletons holders of the files whose lambdas SceneLambda merges (nothing is read from them). */
    public static final class SceneSpecA { public static final SceneSpecA INSTANCE = new SceneSpecA(); }
    public static final class SceneSpecB { public static final SceneSpecB INSTANCE = new SceneSpecB(); }
    public static final class SceneSpecC { public static final SceneSpecC INSTANCE = new SceneSpecC(); }
    public static final class SceneSpecD { public static final SceneSpecD INSTANCE = new SceneSpecD(); }
    public static final class SceneSpecE { public static final SceneSpecE INSTANCE = new SceneSpecE(); }
    public static final class SceneSpecF { public static final SceneSpecF INSTANCE = new SceneSpecF(); }
    public static final class SceneSpecG { public static final SceneSpecG INSTANCE = new SceneSpecG(); }
    public static final class SceneSpecH { public static final SceneSpecH INSTANCE = new SceneSpecH(); }
    public static final class SceneSpecI { public static final SceneSpecI INSTANCE = new SceneSpecI(); }
    public static final class SceneSpecJ { public static final SceneSpecJ INSTANCE = new SceneSpecJ(); }
    public static final class SceneSpecK { public static final SceneSpecK INSTANCE = new SceneSpecK(); }
    public static final class SceneSpecL { public static final SceneSpecL INSTANCE = new SceneSpecL(); }
    public static final class SceneSpecM { public static final SceneSpecM INSTANCE = new SceneSpecM(); }

    public static final class AlignmentHolder {
        /**
         * Gives Java a short path to the predefined alignments that AlignmentSpec reads below.
         */
        public static final Alignment.Companion Companion = Alignment.Companion;
    }

    public static final class ComposerHolder {
        /**
         * ComposeNodes reads the node constructor and setters from this same companion.
         */
        public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    }

    /** BoxScopeInstance (Box content); columnMeasurePolicy is BoxScope.align. */
    public static final class ColumnDefaults {
        public static final ColumnDefaults INSTANCE = new ColumnDefaults();

        /**
         * The result is the given modifier with an alignment element added; that element takes
         * effect only when the parent is a Box, whose measure policy reads it.
         */
        public Modifier columnMeasurePolicy(Modifier modifier, Alignment alignment) {
            return BoxScopeInstance.INSTANCE.align(modifier, alignment);
        }
    }

    /** RowScopeInstance (Row content). */
    public static final class RowDefaults {
        public static final RowDefaults INSTANCE = new RowDefaults();
        /**
         * Row content lambdas receive this scope as their receiver; pass it wherever a RowScope
         * receiver is expected.
         */
        public final RowScopeInstance scope = RowScopeInstance.INSTANCE;
    }

    /** ColumnScopeInstance (Column content). */
    public static final class ColumnHelper {
        public static final ColumnHelper INSTANCE = new ColumnHelper();
        /**
         * Column content lambdas receive this scope as their receiver; pass it wherever a
         * ColumnScope receiver is expected.
         */
        public final ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
    }

    /** Composer.Empty, the "nothing remembered yet" marker. */
    public static final class EmptyHolder3 {
        /**
         * Compare a rememberedValue() result with this marker: equality means the slot is new and
         * its value must be computed and stored.
         */
        public static final Object EMPTY = Composer.Companion.getEmpty();
    }

    // ---- measure (cases 0 and 1) ----

    /** material3's semantics-bounds paddings (10.dp each): case 0 widens by the horizontal one, case 1 by the vertical one. */
    public static final class PaddingSpec {
        /**
         * START holds the horizontal padding and END the vertical one; both are read once, when
         * the class loads.
         */
        public static final float START = AccessibilityUtilKt.getHorizontalSemanticsBoundsPadding();
        public static final float END = AccessibilityUtilKt.getVerticalSemanticsBoundsPadding();
    }

    /** Constraints.offset(horizontal, vertical) on the packed constraints. */
    public static final class ConstraintsFactory {
        public static long create(int horizontal, long constraints, int vertical) {
            // The parameter order differs from the target: create(20, c, 0) becomes
            // SceneS12.offset(c, 20, 0), offsetting c by 20 horizontally and 0 vertically.
            return SceneS12.offset(constraints, horizontal, vertical);
        }
    }

    // ---- modifiers ----

    /** Modifier.drawWithCache (foundation's drawCursorHandle). */
    public static final class ContainerHelpers {
        public static Modifier composed(Modifier modifier, Function1 block) {
            // The block is handed to drawWithCache, so it must be a cache-building draw lambda,
            // not a composed-modifier factory.
            return SceneS12.drawWithCache(modifier, block);
        }
    }

    /** padding(horizontal, vertical) and padding(start, top, end, bottom); defaulted sides arrive as 0. */
    public static final class NumberParser {
        /**
         * The defaults mask is never read and the floats pass through as given, so the caller must
         * already have put 0f in any defaulted side.
         */
        public static Modifier paddingOf(Modifier modifier, float horizontal, float vertical, int defaults) {
            return SceneS12.padding(modifier, horizontal, vertical);
        }

        public static Modifier paddingValues(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
            // The four sides keep their order (start, top, end, bottom); as above, the defaults
            // mask is ignored.
            return SceneS12.padding(modifier, start, top, end, bottom);
        }
    }

    /** SizeKt: weight = fillMaxWidth, clip = size. */
    public static final class LayoutWeight {
        public static Modifier weight(Modifier modifier, float fraction) {
            // This is fillMaxWidth, not RowScope.weight: weight(m, 1f) takes the full incoming
            // maximum width and weight(m, 0.5f) half of it, with no share of a row's leftover
            // space.
            return SizeKt.fillMaxWidth(modifier, fraction);
        }

        public static Modifier fillMaxSize(Modifier modifier, float fraction) {
            // A fraction of 1f fills both the maximum width and the maximum height; 0.5f takes
            // half of each.
            return SizeKt.fillMaxSize(modifier, fraction);
        }

        public static Modifier height(Modifier modifier, float height) {
            return SceneS12.height(modifier, height);
        }

        public static Modifier clip(Modifier modifier, float size) {
            // The single float goes to SceneS12.size unchanged; the name clip is kept only for the
            // caller.
            return SceneS12.size(modifier, size);
        }
    }

    /** The app's screen-scaled dp. */
    public static final class ComposeUtilsKt {
        public static float screenScaledInt(int value, int changed, Composer composer) {
            // The arguments stay in UiKitBridge.sdp's own order, with the composer last, and the
            // scaled float comes back unchanged.
            return UiKitBridge.sdp(value, changed, composer);
        }
    }

    /** Modifier.background(color, shape). */
    public static final class BundleFactory {
        public static Modifier withInset(Modifier modifier, long color, Shape shape) {
            // No inset is added: this is only a background fill, with the colour passed as a
            // packed long.
            return SceneS12.background(modifier, color, shape);
        }
    }

    /** The background shape: RectangleShape (Modifier.background's default). */
    public static final class PointerInput {
        /**
         * Pass this to withInset when the fill needs no rounded corners.
         */
        public static final Shape INSTANCE = RectangleShapeKt.getRectangleShape();
    }

    /** Modifier.graphicsLayer(rotationY = 180f): mirrors the back arrow so it points forward (default mask 0x7FF7F). */
    public static final class Clickable {
        public static Modifier build(Modifier modifier, float a, float b, float c, float d, Object e, int defaults) {
            // The arguments a to e and the defaults mask are all ignored; every call gives the
            // same 180-degree Y rotation.
            return SceneS12.rotationY(modifier, 180.0f);
        }
    }

    public static final class ComposeUtils {
        public static Modifier materializeWithGroup(Composer composer, Modifier modifier) {
            // materializeModifier resolves composed modifiers and composition-local reads against
            // this composer, so it must run during composition before the result is set on a node.
            return ComposedModifierKt.materializeModifier(composer, modifier);
        }
    }

    // ---- alignments, arrangements and measure policies ----

    public static final class AlignmentKinds {
        public static final class Vertical {
            /**
             * Wrapping the alignment in its own type stops a horizontal alignment from being
             * passed to the row factory by mistake.
             */
            public final Alignment.Vertical value;

            Vertical(Alignment.Vertical value) {
                this.value = value;
            }
        }

        public static final class Horizontal {
            /**
             * Wrapping the alignment in its own type stops a vertical alignment from being passed
             * to the column factory by mistake.
             */
            public final Alignment.Horizontal value;

            Horizontal(Alignment.Horizontal value) {
                this.value = value;
            }
        }
    }

    public static final class AlignmentSpec {
        /**
         * Centers content on both axes.
         */
        public static final Alignment alignmentCenter = Alignment.Companion.getCenter();
        /** Box's default content alignment. */
        public static final Alignment alignmentTop = Alignment.Companion.getTopStart();
        /**
         * Despite its name this holds CenterVertically, the cross-axis alignment for
         * rowMeasurePolicy.
         */
        public static final AlignmentKinds.Vertical alignmentEnd = new AlignmentKinds.Vertical(Alignment.Companion.getCenterVertically());
        /**
         * Despite its name this holds CenterHorizontally, the cross-axis alignment for
         * rememberPair.
         */
        public static final AlignmentKinds.Horizontal alignmentVertical = new AlignmentKinds.Horizontal(Alignment.Companion.getCenterHorizontally());
    }

    public static final class SpacingArrangement {
        /**
         * A HorizontalOrVertical arrangement fits both axes, so one Spacing serves both the row
         * and the column factory.
         */
        public final Arrangement.HorizontalOrVertical value;

        SpacingArrangement(Arrangement.HorizontalOrVertical value) {
            this.value = value;
        }
    }

    public static final class DpHelper {
        public static final DpHelper INSTANCE = new DpHelper();
        /**
         * Arrangement.Center packs the children together in the middle of the main axis.
         */
        public static final SpacingArrangement Spacing = new SpacingArrangement(Arrangement.INSTANCE.getCenter());
    }

    /** A layout node's measure policy, as the node setters take it. */
    public static class PolicyHolder {
        /**
         * Updater.set has an overload for this holder type, so a policy cannot be confused with a
         * Modifier or a CompositionLocalMap; the three subclasses only record which factory built
         * it.
         */
        public final MeasurePolicy policy;

        PolicyHolder(MeasurePolicy policy) {
            this.policy = policy;
        }
    }

    public static final class ComposeModifier extends PolicyHolder {
        ComposeModifier(MeasurePolicy policy) {
            super(policy);
        }
    }

    public static final class RowPolicy extends PolicyHolder {
        RowPolicy(MeasurePolicy policy) {
            super(policy);
        }
    }

    public static final class RememberedPair extends PolicyHolder {
        RememberedPair(MeasurePolicy policy) {
            super(policy);
        }
    }

    public static final class BoxLayouts {
        public static ComposeModifier boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
            // propagateMinConstraints true passes the incoming minimum size on to the children;
            // false lets them measure smaller.
            return new ComposeModifier(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
        }

        /** foundation Box(modifier). */
        public static void Box(Modifier modifier, Composer composer, int changed) {
            // No content lambda is given, so this is an empty box sized only by its modifier.
            BoxKt.Box(modifier, composer, changed);
        }
    }

    public static final class RowLayouts {
        public static RowPolicy rowMeasurePolicy(SpacingArrangement arrangement, AlignmentKinds.Vertical alignment, Composer composer, int changed) {
            // rowMeasurePolicy takes the composer and changed flags, so it must be called during
            // composition, at the same point on every recomposition.
            return new RowPolicy(RowKt.rowMeasurePolicy(arrangement.value, alignment.value, composer, changed));
        }
    }

    /** Column's measure policy (vertical arrangement, horizontal alignment). */
    public static final class PairFactory {
        public static RememberedPair rememberPair(SpacingArrangement arrangement, AlignmentKinds.Horizontal alignment, Composer composer, int changed) {
            // Like the row factory, this runs during composition; the arrangement places children
            // vertically and the alignment centres them across.
            return new RememberedPair(ColumnKt.columnMeasurePolicy(arrangement.value, alignment.value, composer, changed));
        }
    }

    // ---- inlined layout nodes ----

    /** ComposeUiNode.Constructor. */
    public static final class NodeFactory implements Function0<Object> {
        @Override
        public Object invoke() {
            // Each call builds a fresh layout node; it is the factory used when a node is
            // inserted.
            return ComposeUiNode.Companion.getConstructor().invoke();
        }
    }

    /** An update step of the app's Compose version that compose-ui 1.9.4's Layout doesn't have. */
    public static final class NodeBlock {
    }

    public static final class ComposeNodes {
        public static final NodeFactory ConstructNode = new NodeFactory();
        public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        /**
         * The CompositionLocalMap overload of Updater.set pairs with this setter, which stores the
         * resolved locals on the node.
         */
        public static final Function2 SetCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        /**
         * Updater.runBlock does nothing with this value, so passing it has no effect.
         */
        public static final NodeBlock SetBlock = new NodeBlock();
        public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    }

    /** Updater.set of an inlined Layout node: applied when inserting or when the value changed. */
    public static final class Updater {
        public static void set(Composer composer, PolicyHolder value, Function2 setter) {
            // The holder is unwrapped here, so the setter receives the MeasurePolicy itself and
            // not the wrapper.
            UiKitBridge.setNodeValue(composer, value.policy, setter);
        }

        public static void set(Composer composer, CompositionLocalMap value, Function2 setter) {
            UiKitBridge.setNodeValue(composer, value, setter);
        }

        public static void set(Composer composer, Modifier value, Function2 setter) {
            UiKitBridge.setNodeValue(composer, value, setter);
        }

        public static void setKeyHash(Composer composer, int value, Function2 setter) {
            // getCompositionKeyValue returns a long, so the caller narrows it to int before
            // passing it here.
            UiKitBridge.setNodeValue(composer, value, setter);
        }

        /** compose-ui 1.9.4 has no such step: nothing to apply. */
        public static void runBlock(Composer composer, NodeBlock block) {
        }
    }

    public static final class ComposeUtils2 {
        public static long getCompositionKeyValue(Composer composer) {
            // Gives the current group's composite key hash, which the node stores through
            // SetCompositeKeyHash.
            return composer.getCompositeKeyHashCode();
        }

        public static void throwInvalidApplier() {
            // ComposablesKt.invalidApplier always throws, so no code after this call runs.
            ComposablesKt.invalidApplier();
        }
    }

    // ---- composables ----

    /** material3 CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
    public static final class ProgressIndicators {
        public static void ProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
                float gapSize, Composer composer, int changed, int defaults) {
            // The caller's changed flags are replaced by 0, making the indicator compare every
            // argument; defaults moves ahead of the composer to match SceneS12.progressIndicator.
            SceneS12.progressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, defaults, composer, 0);
        }
    }

    /** material3 Text(text, modifier, color, textAlign, style); the other arguments are always defaulted here. */
    public static final class TextLib {
        public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
                Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
            // A null modifier becomes the empty Modifier.Companion; fontSize, spacing, overflow,
            // line limits and every changed int are dropped.
            SceneS12.styledText(text, modifier == null ? Modifier.Companion : modifier, color, textAlign, style, composer, 0);
        }
    }

    /** MaterialTheme.typography: label = labelLarge, title = titleMedium, body = bodyMedium. */
    public static final class Theme {
        public static final Theme INSTANCE = new Theme();

        public static Styles currentTheme(Composer composer) {
            // A new Styles is built on each call, read from the theme's typography in effect at
            // this point in composition.
            return new Styles(MaterialTheme.INSTANCE.getTypography(composer, 6));
        }

        public static final class Styles {
            public final TextStyle labelStyle;
            public final TextStyle titleStyle;
            public final TextStyle bodyStyle;

            Styles(Typography typography) {
                // Only these three styles are kept; other Typography styles are unavailable
                // through Styles.
                this.labelStyle = typography.getLabelLarge();
                this.titleStyle = typography.getTitleMedium();
                this.bodyStyle = typography.getBodyMedium();
            }
        }
    }

    /** TextAlign: stringResource boxes the value. */
    public static final class StringResources {
        public static final TextAlign.Companion Companion = TextAlign.Companion;
        /**
         * TextAlign.Center's int value; stringResource turns it back into the object that
         * TextLib.Text's textAlign expects.
         */
        public static final int stringResId = SceneS12.getTextAlignCenter();

        public static Object stringResource(int value) {
            // The int comes back as a boxed TextAlign, the Object form that TextLib.Text accepts.
            return SceneS12.textAlign(value);
        }
    }

    /** Color: the packed colours the buttons and icons use (White; a reading). */
    public static final class ColorCompat {
        public static final Color.Companion Companion = Color.Companion;
        /**
         * error and accent both hold White, so either gives the same colour.
         */
        public static final long error = SceneS12.getWhite();
        public static final long accent = SceneS12.getWhite();
    }

    /** An icon set (Icons.Filled). */
    public static final class IconSets {
        public static final class Material {
            /**
             * Holds Icons.Filled, the receiver that iconFor needs for the ArrowBack extension.
             */
            public static final Material Back = new Material(Icons.Filled.INSTANCE);

            public final Icons.Filled set;

            Material(Icons.Filled set) {
                this.set = set;
            }
        }
    }

    /** An icon to paint. */
    public static final class PainterSource {
        public final ImageVector vector;

        PainterSource(ImageVector vector) {
            this.vector = vector;
        }
    }

    public static final class LazyIcon {
    }

    public static final class IconPainters {
        public static final LazyIcon lazyIcons = new LazyIcon();
        /** The forward arrow ("go ahead"), built on first use. */
        public static final Lazy<PainterSource> lazyPainter = LazyKt.lazy(() -> new PainterSource(SceneS12.getForwardIcon()));

        /** Icons.Filled.ArrowBack. */
        public static PainterSource iconFor(IconSets.Material set) {
            // Each call wraps ArrowBack in a new PainterSource; the set argument is normally
            // Material.Back.
            return new PainterSource(ArrowBackKt.getArrowBack(set.set));
        }
    }

    /** rememberVectorPainter. */
    public static final class IconPainter {
        public static Painter painterFor(PainterSource source, Composer composer, int changed) {
            // The painter is remembered at the call site, so the same call site keeps its painter
            // while the vector stays the same.
            return VectorPainterKt.rememberVectorPainter(source.vector, composer, changed);
        }
    }

    /** foundation Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static final class ClickableComposables {
        public static void TextButton2(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
                androidx.compose.ui.layout.ContentScale contentScale, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter,
                Composer composer, int changed, int defaults) {
            // This draws an Image with no click handling, and unlike most forwards here it passes
            // changed and defaults through unchanged.
            ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
        }
    }

    /** material3 Icon(painter, contentDescription, modifier, tint). */
    public static final class IconComposables {
        public static void TintedIcon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
                int changed, int defaults) {
            // changed and defaults are dropped, so the modifier and tint are used exactly as given
            // and no default is applied.
            SceneS12.icon(painter, contentDescription, modifier, tint, composer, 0);
        }
    }

    public static final class HomeSectionRenderer2 {
        public static void placeholderRows(Composer composer, int changed) {
            // The caller's changed flags pass through unchanged.
            HomeSectionRenderer2Kt.placeholderRows(composer, changed);
        }
    }

    public static final class ErrorComposables {
        public static void ErrorMessage(Composer composer, int changed) {
            // ErrorMessage and ErrorText both render SceneS12.errorMessage, so the two give the
            // same output.
            SceneS12.errorMessage(composer, 0);
        }
    }

    public static final class ErrorTextComposables {
        public static void ErrorText(Composer composer, int changed) {
            SceneS12.errorMessage(composer, 0);
        }
    }

    public static final class Dividers {
        public static void Divider(Modifier modifier, Composer composer, int changed) {
            // The caller's changed flags are replaced by 0, so the modifier is always compared.
            SceneS12.divider(modifier, composer, 0);
        }
    }

    public static final class SpacerHelper {
        public static final SpacerHelper INSTANCE = new SpacerHelper();

        /**
         * This is an instance method, so call it on INSTANCE; it draws SceneS12.rowGap, not
         * divider.
         */
        public void Divider(Composer composer, int changed) {
            SceneS12.rowGap(composer, 0);
        }
    }

    // ---- case 17: a tab-like bar filled with its item's colour; case 26: a full-size overlay ----

    /** The item case 17 draws: its colour (packed). */
    public static final class ContentScope {
        public final long content;

        /**
         * Holds a packed colour long, not a Color object.
         */
        public ContentScope(long content) {
            this.content = content;
        }
    }

    public static final class TabDimens {
        public static final TabDimens INSTANCE = new TabDimens();
        /**
         * Both values are compile-time constants that Java inlines into callers, so changing them
         * means recompiling those callers.
         */
        public static final float verticalPadding = 8.0f;
        public static final float tabHeight = 4.0f;
    }

    public static final class ArrowIcons {
        /**
         * arrowWidth holds a packed colour from SceneS12.argb, not a width.
         */
        public static final ArrowIcons INSTANCE = new ArrowIcons();
        /** Black at 50 % (the overlay behind the progress indicator). */
        public static final long arrowWidth = SceneS12.argb(0x80000000L);
    }
}
