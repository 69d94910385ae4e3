/*
 * Adapts Java call sites to Compose and to the app's Kotlin helpers. The static helpers forward
 * each call to a real Compose function, to UiKitBridge, to Player2S11Bridge or to
 * Player3S11ShimsKt, and often drop the default-mask and changed arguments on the way. Content
 * lambdas capture their arguments when built. When AnimatedVisibility invokes one, it passes those
 * values to a Kotlin composable with changed 0. Restart lambdas capture a PlayerControls
 * composable's whole argument list and call it again when the recompose scope asks. Node setters
 * are not created here but taken from Player2S11Bridge, so both bridges give Compose the same
 * setter instances.
 */
package unnamed.player3s11;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import unnamed.PlayerControls;
import unnamed.UiKitBridge;
import unnamed.player2s11.Player2S11Bridge;

/**
 * Shims for helper player3: Java classes under the made-up names that
 * unnamed/PlayerControls.java uses, brought in by single-type imports; each maps to the real
 * Compose API or to the app's code beside it. Also the restart lambdas of its five
 * composables and the content lambdas of its header, centre-control and bottom-bar
 * AnimatedVisibility blocks (their bodies in Player3S11Shims.kt).
 */
public final class Player3S11Bridge {
    /**
     * The class is only a namespace for the nested shims, and the private constructor keeps it
     * from being instantiated.
     */
    private Player3S11Bridge() {
    }

    /** isTraceInProgress marker; nothing reads it. */
    public static final class ComposeMarker {
    }

    public static final class ComposeMarkers {
        /**
         * One marker instance, created when this holder class is first loaded and shared by every
         * reader.
         */
        public static final ComposeMarker DEFAULT = new ComposeMarker();
    }

    /** Composer.Companion.Empty. */
    public static final class Composer2Companion {
        /**
         * Read once at class load. Composer.rememberedValue returns this sentinel when a slot
         * holds nothing yet, so a caller compares against it before computing and storing a value.
         */
        public static final Object EMPTY = Composer.Companion.getEmpty();
    }

    /** EnterExitTransitionKt with defaults (mask bit 0 = animation spec, bit 1 = offset / alpha). */
    public static final class DispatcherProvider {
        /**
         * The defaults mask is not read. Only the offset function reaches Transitions, so whatever
         * the mask bits say, the spec is left to the Transitions helper.
         */
        public static EnterTransition slideInVertically(int defaults, Function1 offset) {
            return Transitions.slideInVertically(offset);
        }

        public static ExitTransition slideOutVertically(int defaults, Function1 offset) {
            return Transitions.slideOutVertically(offset);
        }

        /**
         * Unlike the vertical pair, the horizontal slides take no mask at all and forward only the
         * offset function.
         */
        public static EnterTransition slideInHorizontally(Function1 offset) {
            return Transitions.slideInHorizontally(offset);
        }

        public static ExitTransition slideOutHorizontally(Function1 offset) {
            return Transitions.slideOutHorizontally(offset);
        }

        /**
         * Both spec and defaults are dropped, and Transitions.fadeIn is called with no arguments.
         * fadeOut below does the same.
         */
        public static EnterTransition fadeIn(Object spec, int defaults) {
            return Transitions.fadeIn();
        }

        public static ExitTransition fadeOut(Object spec, int defaults) {
            return Transitions.fadeOut();
        }
    }

    /** fillMaxWidth / fillMaxSize. */
    public static final class LayoutWeight {
        /**
         * The fraction is applied as given: 1f fills the whole incoming max width and 0.5f fills
         * half of it. fillMaxSize uses it for both axes.
         */
        public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
            return SizeKt.fillMaxWidth(modifier, fraction);
        }

        public static Modifier fillMaxSize(Modifier modifier, float fraction) {
            return SizeKt.fillMaxSize(modifier, fraction);
        }
    }

    /** The app's screen-scaled dp (UiKitBridge.sdp). */
    public static final class ComposeUtilsKt {
        /**
         * changed is the caller's Compose changed word, passed unchanged to UiKitBridge.sdp, which
         * also needs the composer to read screen information.
         */
        public static float screenScaledInt(int value, int changed, Composer composer) {
            return UiKitBridge.sdp(value, changed, composer);
        }
    }

    /** padding(start, top, end, bottom); masked sides arrive as 0. */
    public static final class NumberParser {
        /**
         * defaults itself is never read. The four sides go to UiKitBridge.padding in start, top,
         * end, bottom order, so for example padding(m, 8, 0, 8, 0, mask) gives horizontal padding
         * only.
         */
        public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
            return UiKitBridge.padding(modifier, start, top, end, bottom);
        }
    }

    public static final class ComposeUtils {
        /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
        public static void animatedVisibilityWithDefaults(boolean visible, Modifier modifier, EnterTransition enter,
                ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
            // changed and defaults go through as-is, so AnimatedVisibility itself substitutes its
            // defaults for any argument whose mask bit is set.
            AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed,
                    defaults);
        }

        /** Modifier.pointerHoverIcon(PointerIcon.Default). */
        public static Modifier withDefaultPointer(Modifier modifier) {
            // The fully qualified name reaches the Kotlin ComposeUtils object rather than this
            // nested class, which has the same simple name.
            return unnamed.compose.ComposeUtils.INSTANCE.withDefaultPointer(modifier);
        }

        public static Modifier materializeWithGroup(Composer composer, Modifier modifier) {
            // Reuses player2's implementation, so modifiers are materialized against the current
            // composer in the same way in both bridges.
            return Player2S11Bridge.ComposeUtils.materializeWithGroup(composer, modifier);
        }
    }

    public static final class BundleFactory {
        /** rememberComposableLambda(key, tracked, block). */
        public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
            // tracked is always true and the changed word is fixed at 54. On recomposition, the
            // same key at the same call site returns the remembered lambda with its block updated,
            // not a new object.
            return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
        }

        /** Modifier.background(brush) with the default shape and alpha. */
        public static Modifier background(Modifier modifier, Brush brush, Object shape, int defaults) {
            // shape and defaults are not read. Every background built here uses RectangleShape and
            // alpha 1f, and only the brush varies.
            return BackgroundKt.background(modifier, brush, RectangleShapeKt.getRectangleShape(), 1f);
        }
    }

    /** The overlay's gradient brush (Brush.verticalGradient over ColorPalette.GRADIENT_COLOR). */
    public static final class ColorFilterHolder {
        /**
         * Acts as a companion instance. fromColor takes it as its first argument only to match the
         * call shape and never reads it.
         */
        public static final Factory Companion = new Factory();

        public static final class Factory {
            public static Brush fromColor(Factory factory, Object colors) {
                // colors arrives untyped and is handed to overlayBrush unchanged, so it must
                // already be the value that function accepts, such as ColorPalette.GRADIENT_COLOR.
                return Player3S11ShimsKt.overlayBrush(colors);
            }
        }
    }

    public static final class ColorPalette {
        /**
         * Both palette values are fetched once, when ColorPalette is first loaded, so every later
         * read returns the same object and the same long.
         */
        public static final Object GRADIENT_COLOR = Player3S11ShimsKt.getOverlayGradient();
        /** Black (a guess by name: the backdrop drawn at 40 % behind the centre buttons). */
        public static final long BACKDROP_COLOR = Player3S11ShimsKt.getBackdropColor();
    }

    /** A remembered colour value. */
    public static final class ColorCompat {
        /**
         * A packed Color held as a raw long. Boxing it lets it be stored where an Object is
         * needed, for example in a remembered slot.
         */
        public final long value;

        private ColorCompat(long value) {
            this.value = value;
        }

        /**
         * Each call allocates a new wrapper. equals is not overridden, so two boxes of the same
         * colour compare unequal as objects.
         */
        public static ColorCompat box(long value) {
            return new ColorCompat(value);
        }

        /** Color.copy(alpha). */
        public static long withAlpha(long color, float alpha) {
            // Works on the raw long. For example, withAlpha(ColorPalette.BACKDROP_COLOR, 0.4f)
            // gives the backdrop colour at 40 % opacity with the same RGB.
            return Player3S11ShimsKt.withAlpha(color, alpha);
        }
    }

    /** The centre buttons' shape: CircleShape. */
    public static final class ControlStyles {
        /**
         * One circle shape instance, read once and shared by every caller.
         */
        public static final RoundedCornerShape DEFAULT = RoundedCornerShapeKt.getCircleShape();
    }

    /** Animatable(initial, visibilityThreshold 0.01), as LikeShareButtons remembers it. */
    public static final class AnimatedFloats {
        public static Animatable of(float initial) {
            // 0.01f is the visibility threshold: an animation toward a target settles once it
            // comes within 0.01 of it, instead of chasing tiny differences.
            return AnimatableKt.Animatable(initial, 0.01f);
        }
    }

    public static final class ComposeRememberUtils {
        /** The scope rememberCoroutineScope keeps (created inside the caller's remember block). */
        public static CoroutineScope createCoroutineScope(CoroutineContext context, Composer composer) {
            // The scope is tied to this composition and is cancelled when the composition leaves.
            // The caller creates it inside remember so that one scope lasts across recompositions.
            return EffectsKt.createCompositionCoroutineScope(context, composer);
        }

        /** LaunchedEffect(key, block). */
        public static void rememberCoroutineEffect(Composer composer, Object key, Function2 block) {
            // The fully qualified name points at the app's own helper rather than this nested
            // class, and composer, key and block are passed straight through.
            unnamed.ComposeRememberUtils.rememberCoroutineEffect(composer, key, block);
        }
    }

    /** Modifier.clickable(onClick). */
    public static final class Clickables {
        /**
         * Goes through player2's launchCollect, which ignores defaults and lazy and applies a
         * plain clickable with onClick to the modifier.
         */
        public static Modifier clickable(int defaults, Modifier modifier, Function0 onClick, boolean lazy) {
            return Player2S11Bridge.ResourceMapper.launchCollect(defaults, modifier, onClick, lazy);
        }
    }

    /** mutableStateOf(value). */
    public static final class StateFactory {
        public static MutableState mutableStateOf(Object value) {
            // Returns a raw MutableState. Nothing here checks the type of the value, so readers
            // cast whatever they stored.
            return Player3S11ShimsKt.mutableState(value);
        }
    }

    /** Box measure policy. */
    public static final class BoxLayouts {
        public static androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagate) {
            // alignment and propagate are passed unchanged to the app's BoxLayouts object, and its
            // measure policy is returned as-is.
            return unnamed.material.BoxLayouts.INSTANCE.measurePolicy(alignment, propagate);
        }
    }

    public static final class BoxAlignments {
        /**
         * Each alignment constant is read once when the class loads and reused by every Box
         * placement that names it.
         */
        public static final Alignment TOP_START = Alignment.Companion.getTopStart();
        public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
        public static final Alignment CENTER = Alignment.Companion.getCenter();
        public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
        public static final Alignment BOTTOM_END = Alignment.Companion.getBottomEnd();
    }

    /** BoxScope (BoxScopeInstance). */
    public static final class ColumnDefaults {
        /**
         * One shared instance. align is an instance method because call sites use this object in
         * place of a BoxScope receiver.
         */
        public static final ColumnDefaults INSTANCE = new ColumnDefaults();

        public Modifier align(Modifier modifier, Alignment alignment) {
            // BoxScopeInstance.align only has an effect on a direct child of a Box, so the
            // modifier must end up on such a child.
            return BoxScopeInstance.INSTANCE.align(modifier, alignment);
        }
    }

    /** ComposeUiNode.Constructor. */
    public static final class NodeFactory implements Function0<Object> {
        @Override
        public Object invoke() {
            // Each invoke creates a new UI node through the same factory as player2's
            // NodeConstructor, although this class keeps its own singleton instead of reusing that
            // one.
            return ComposeUiNode.Companion.getConstructor().invoke();
        }
    }

    /** ComposeUiNode setters (player2's NodeSetter shims). */
    public static final class ComposeNodesCompanion {
        /**
         * Only CONSTRUCTOR is created here. The other five fields alias player2's singletons,
         * because Player2S11Bridge.Updater takes player2's setter types.
         */
        public static final NodeFactory CONSTRUCTOR = new NodeFactory();
        public static final Player2S11Bridge.SetMeasurePolicy SET_MEASURE_POLICY = Player2S11Bridge.ComposeNodes.SET_MEASURE_POLICY;
        public static final Player2S11Bridge.SetDensity SET_LOCALS = Player2S11Bridge.ComposeNodes.SET_DENSITY;
        public static final Player2S11Bridge.ComposeLambda SET_KEY_HASH = Player2S11Bridge.ComposeNodes.SET_HASH_CODE;
        /**
         * UPDATE_NODE holds no block. Player2S11Bridge.Updater.setBlock, the method typed for it,
         * does nothing.
         */
        public static final Player2S11Bridge.SetBlock UPDATE_NODE = Player2S11Bridge.ComposeNodes.SET_BLOCK;
        public static final Player2S11Bridge.SetModifier SET_MODIFIER = Player2S11Bridge.ComposeNodes.SET_MODIFIER;
    }

    public static final class ComposeErrors {
        public static void invalidApplier() {
            // Throws the Compose runtime error for an applier of the wrong type. A node-emitting
            // call site reaches it when the current applier is not the one it expects.
            ComposablesKt.invalidApplier();
        }
    }

    // ---- content lambdas (AnimatedVisibilityScope, Composer, changed) ----

    public static final class HeaderContent implements Function3<Object, Object, Object, Object> {
        /**
         * All fields are captured at construction and invoke reads nothing else, so new argument
         * values need a new instance.
         */
        private final Modifier modifier;
        private final Function0 onDownload;
        private final String title;
        private final String subtitle;
        private final boolean hasSource;
        private final Function0 onSettings;

        public HeaderContent(Modifier modifier, Function0 onDownload, String title, String subtitle, boolean hasSource,
                Function0 onSettings) {
            this.modifier = modifier;
            this.onDownload = onDownload;
            this.title = title;
            this.subtitle = subtitle;
            this.hasSource = hasSource;
            this.onSettings = onSettings;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // The AnimatedVisibilityScope and the incoming changed word are ignored. Passing 0
            // marks every argument as uncertain, so playerHeader compares each one itself.
            Player3S11ShimsKt.playerHeader(modifier, onDownload, title, subtitle, hasSource, onSettings, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }

    /** Kind 1: the centre control. */
    public static final class CenterControlContent implements Function3<Object, Object, Object, Object> {
        private final Modifier modifier;
        private final Function0 onPrevious;
        private final Function0 onPrimaryAction;
        /**
         * backdropColor is a packed Color as a raw long and is passed to the composable without
         * being re-boxed.
         */
        private final long backdropColor;
        private final RoundedCornerShape shape;
        private final Function0 onNext;
        private final boolean playing;

        public CenterControlContent(Modifier modifier, Function0 onPrevious, Function0 onPrimaryAction, long backdropColor,
                RoundedCornerShape shape, Function0 onNext, boolean playing, int kind) {
            this.modifier = modifier;
            this.onPrevious = onPrevious;
            this.onPrimaryAction = onPrimaryAction;
            this.backdropColor = backdropColor;
            this.shape = shape;
            this.onNext = onNext;
            this.playing = playing;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // The values are passed in the composable's own parameter order, which differs from
            // the constructor's, and changed is again 0, so every argument is rechecked.
            Player3S11ShimsKt.playerCenterControl(modifier, onPrevious, onPrimaryAction, backdropColor, shape, onNext, playing,
                    (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }

    public static final class BottomBarContent implements Function3<Object, Object, Object, Object> {
        /**
         * position and duration are raw longs passed through unchanged, with no unit conversion or
         * clamping in this class.
         */
        private final long position;
        private final long duration;
        private final boolean canSkip;
        private final Function0 onPrevious;
        private final Function1 onSeek;
        private final Function0 onNext;

        public BottomBarContent(long position, long duration, boolean canSkip, Function0 onPrevious, Function1 onSeek,
                Function0 onNext) {
            this.position = position;
            this.duration = duration;
            this.canSkip = canSkip;
            this.onPrevious = onPrevious;
            this.onSeek = onSeek;
            this.onNext = onNext;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // The AnimatedVisibilityScope is not passed on, so playerBottomBar cannot use
            // modifiers that need that scope, such as animateEnterExit.
            Player3S11ShimsKt.playerBottomBar(position, duration, canSkip, onPrevious, onSeek, onNext, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }

    // ---- restart lambdas: call the composable again with the caller's changed word | 1 ----

    public static final class BottomBarRestart implements Function2<Composer, Integer, Unit> {
        private final Modifier modifier;
        private final boolean show;
        private final long position;
        private final long duration;
        private final boolean canSkip;
        private final Function0 onPrevious;
        private final Function0 onNext;
        private final Function1 onSkipInterval;
        /**
         * The caller's changed word from the original call, kept so that the restart reproduces
         * that call's argument states.
         */
        private final int changed;

        public BottomBarRestart(Modifier modifier, boolean show, long position, long duration, boolean canSkip,
                Function0 onPrevious, Function0 onNext, Function1 onSkipInterval, int changed) {
            this.modifier = modifier;
            this.show = show;
            this.position = position;
            this.duration = duration;
            this.canSkip = canSkip;
            this.onPrevious = onPrevious;
            this.onNext = onNext;
            this.onSkipInterval = onSkipInterval;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            // changed | 1 sets the force bit so the body runs again instead of skipping.
            // updateChangedFlags then rewrites the per-argument state bits for a restart, where
            // the arguments are the values captured here.
            PlayerControls.bottomBar(modifier, show, position, duration, canSkip, onPrevious, onNext, onSkipInterval, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    public static final class CenterControlRestart implements Function2<Composer, Integer, Unit> {
        private final Modifier modifier;
        private final boolean show;
        private final boolean canViewVideo;
        private final Function0 onPrimaryAction;
        private final Function0 onPrevious;
        private final Function0 onNext;
        /**
         * Like every restart lambda here, it keeps a snapshot of one call, and a restart always
         * replays those captured values.
         */
        private final int changed;

        public CenterControlRestart(Modifier modifier, boolean show, boolean canViewVideo, Function0 onPrimaryAction,
                Function0 onPrevious, Function0 onNext, int changed) {
            this.modifier = modifier;
            this.show = show;
            this.canViewVideo = canViewVideo;
            this.onPrimaryAction = onPrimaryAction;
            this.onPrevious = onPrevious;
            this.onNext = onNext;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            // Re-enters centerControl with its captured arguments, using the same force-bit and
            // updateChangedFlags handling as the bottom bar.
            PlayerControls.centerControl(modifier, show, canViewVideo, onPrimaryAction, onPrevious, onNext, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    public static final class SideControlRestart implements Function2<Composer, Integer, Unit> {
        private final Modifier modifier;
        private final boolean show;
        /**
         * active and canViewEpisodes are boxed Booleans, so null can be captured and is passed on
         * unchanged.
         */
        private final Boolean active;
        private final String watchProgress;
        private final String upNextTitle;
        private final Boolean canViewEpisodes;
        private final Function0 onSeekBack;
        private final Function0 onSeekForward;
        private final Function0 onEpisodes;
        private final Function0 onCastClick;
        private final int changed;

        public SideControlRestart(Modifier modifier, boolean show, Boolean active, String watchProgress, String upNextTitle,
                Boolean canViewEpisodes, Function0 onSeekBack, Function0 onSeekForward, Function0 onEpisodes,
                Function0 onCastClick, int changed) {
            this.modifier = modifier;
            this.show = show;
            this.active = active;
            this.watchProgress = watchProgress;
            this.upNextTitle = upNextTitle;
            this.canViewEpisodes = canViewEpisodes;
            this.onSeekBack = onSeekBack;
            this.onSeekForward = onSeekForward;
            this.onEpisodes = onEpisodes;
            this.onCastClick = onCastClick;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            // Replays sideControl with all ten captured arguments and the adjusted changed word.
            PlayerControls.sideControl(modifier, show, active, watchProgress, upNextTitle, canViewEpisodes, onSeekBack,
                    onSeekForward, onEpisodes, onCastClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    public static final class HeaderRestart implements Function2<Composer, Integer, Unit> {
        private final Modifier modifier;
        private final boolean show;
        private final String title;
        private final String subtitle;
        private final boolean hasSource;
        private final Function0 onDownload;
        private final Function0 onSettings;
        private final int changed;

        public HeaderRestart(Modifier modifier, boolean show, String title, String subtitle, boolean hasSource,
                Function0 onDownload, Function0 onSettings, int changed) {
            this.modifier = modifier;
            this.show = show;
            this.title = title;
            this.subtitle = subtitle;
            this.hasSource = hasSource;
            this.onDownload = onDownload;
            this.onSettings = onSettings;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            // Replays header with its captured title, subtitle and callbacks. The show flag
            // captured at construction is the one used, even if the caller's state has changed
            // since.
            PlayerControls.header(modifier, show, title, subtitle, hasSource, onDownload, onSettings, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    public static final class PlayerControlsRestart implements Function2<Composer, Integer, Unit> {
        private final Modifier modifier;
        private final boolean show;
        private final String title;
        private final String subtitle;
        private final boolean canSeekBack;
        private final boolean canSkipInterval;
        private final long tabInfo;
        private final long data;
        private final Boolean name;
        private final String watchProgress;
        private final String upNextTitle;
        private final boolean isAddEnabled;
        private final Boolean canViewEpisodes;
        private final Function0 onAdd;
        private final Function0 onShare;
        private final Function0 onDownload;
        private final Function0 onPrevious;
        private final Function0 onListen;
        private final Function0 onEpisodes;
        private final Function0 onBottomPrevious;
        private final Function0 onBottomNext;
        private final Function1 onBottomSeek;
        private final Function0 onSeekBack;
        private final Function0 onSeekForward;
        private final Function0 onOpenEpisodes;
        private final Function0 onCastClick;
        private final int changed;
        /**
         * controls receives two changed words, so a second one is captured and replayed alongside
         * the first.
         */
        private final int changed1;

        public PlayerControlsRestart(Modifier modifier, boolean show, String title, String subtitle, boolean canSeekBack,
                boolean canSkipInterval, long tabInfo, long data, Boolean name, String watchProgress, String upNextTitle,
                boolean isAddEnabled, Boolean canViewEpisodes, Function0 onAdd, Function0 onShare, Function0 onDownload,
                Function0 onPrevious, Function0 onListen, Function0 onEpisodes, Function0 onBottomPrevious,
                Function0 onBottomNext, Function1 onBottomSeek, Function0 onSeekBack, Function0 onSeekForward,
                Function0 onOpenEpisodes, Function0 onCastClick, int changed, int changed1) {
            this.modifier = modifier;
            this.show = show;
            this.title = title;
            this.subtitle = subtitle;
            this.canSeekBack = canSeekBack;
            this.canSkipInterval = canSkipInterval;
            this.tabInfo = tabInfo;
            this.data = data;
            this.name = name;
            this.watchProgress = watchProgress;
            this.upNextTitle = upNextTitle;
            this.isAddEnabled = isAddEnabled;
            this.canViewEpisodes = canViewEpisodes;
            this.onAdd = onAdd;
            this.onShare = onShare;
            this.onDownload = onDownload;
            this.onPrevious = onPrevious;
            this.onListen = onListen;
            this.onEpisodes = onEpisodes;
            this.onBottomPrevious = onBottomPrevious;
            this.onBottomNext = onBottomNext;
            this.onBottomSeek = onBottomSeek;
            this.onSeekBack = onSeekBack;
            this.onSeekForward = onSeekForward;
            this.onOpenEpisodes = onOpenEpisodes;
            this.onCastClick = onCastClick;
            this.changed = changed;
            this.changed1 = changed1;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            // Only the first word gets the force bit. changed1 goes through updateChangedFlags
            // without | 1, since one forced bit is enough to rerun the body.
            PlayerControls.controls(modifier, show, title, subtitle, canSeekBack, canSkipInterval, tabInfo, data, name,
                    watchProgress, upNextTitle, isAddEnabled, canViewEpisodes, onAdd, onShare, onDownload, onPrevious,
                    onListen, onEpisodes, onBottomPrevious, onBottomNext, onBottomSeek, onSeekBack, onSeekForward,
                    onOpenEpisodes, onCastClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                    RecomposeScopeImplKt.updateChangedFlags(changed1));
            return Unit.INSTANCE;
        }
    }
}
