package unnamed.player2s11;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.HomeBridge;
import unnamed.UiKitBridge;

/**
 * Shims for helper player2: Java classes under the made-up names the first-commit Java copies
 * (ExploreEpisodeTracking, MyListContent) use, imported by those files one name at a time (Java has no import
 * aliases). Each points at the real Compose / Kotlin API, or at the app's own code beside it.
 */
public final class Player2S11Bridge {
    private Player2S11Bridge() {
    }

    /**
     * The first-commit Java code's view of kotlin.Result: Java can't read kotlin.Result's private value or call its
     * -impl members, so the boxed result is held here with a public value. As with kotlin.Result, value is the
     * success value itself or a Failure holding the exception.
     */
    public static final class Outcome {
        public static final Companion Companion = new Companion();

        public final Object value;

        public Outcome(Object value) {
            this.value = value;
        }

        public static Outcome box(Object value) {
            return new Outcome(value);
        }

        /** kotlin.Result.exceptionOrNull on an unboxed value. */
        public static Throwable exceptionOrNull(Object value) {
            return value instanceof Failure ? ((Failure) value).exception : null;
        }

        public static final class Companion {
            private Companion() {
            }
        }

        /** A failed outcome's value (kotlin.Result.Failure). */
        public static final class Failure {
            public final Throwable exception;

            public Failure(Throwable exception) {
                this.exception = exception;
            }
        }
    }

    // --- MyListContent (the player's side controls: like, My List, Episodes, Share) ---

    /** A composable lambda with a receiver: (scope, Composer, changed). */
    public interface ComposableFunction extends Function3<Object, Object, Object, Object> {
    }

    /** The dead read at the top of a composable lambda body: the file's composable-singletons holder. */
    public static final class ComposeDefaultValue {
        static final ComposeDefaultValue INSTANCE = new ComposeDefaultValue();

        private ComposeDefaultValue() {
        }
    }

    public static final class ComposeResourceDefaults {
        public static final ComposeDefaultValue defaultValue = ComposeDefaultValue.INSTANCE;
    }

    public static final class AlignmentCompanion {
        public static final Alignment.Companion Companion = Alignment.Companion;
    }

    /** The row's vertical alignment, Alignment.CenterVertically as in LikeShareButtons. */
    public static final class AlignmentSpec {
        public static final Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
    }

    /** Arrangement helpers: spacedBy(dp) and the Row default, Arrangement.Start. */
    public static final class DpHelper {
        public static final DpHelper INSTANCE = new DpHelper();
        public static final Arrangement.Horizontal SPACING = Arrangement.INSTANCE.getStart();

        private DpHelper() {
        }

        public static Arrangement.Horizontal toDpValue(float space) {
            return UiKitBridge.spacedBy(space, Alignment.Companion.getStart());
        }
    }

    /** The app's screen-scaled dp (UiKitBridge.sdp). */
    public static final class AdaptiveSize {
        public static float select(int value, int changed, Composer composer) {
            return UiKitBridge.sdp(value, changed, composer);
        }
    }

    public static final class ComposeUtils {
        public static Modifier materializeWithGroup(Composer composer, Modifier modifier) {
            return ComposedModifierKt.materializeModifier(composer, modifier);
        }
    }

    public static final class ComposeUtils2 {
        /** currentCompositeKeyHashCode (a Long; Layout hashes it to an Int). */
        public static long getCompositionKeyValue(Composer composer) {
            return composer.getCompositeKeyHashCode();
        }

        public static void invalidApplier() {
            ComposablesKt.invalidApplier();
        }
    }

    public static final class ComposerHolder {
        public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    }

    /** ComposeUiNode.Constructor. */
    public static final class NodeConstructor implements Function0<Object> {
        @Override
        public Object invoke() {
            return ComposeUiNode.Companion.getConstructor().invoke();
        }
    }

    /** A setter of an inlined Layout node (ComposeUiNode's Set* blocks). */
    public static class NodeSetter {
        public final Function2 block;

        NodeSetter(Function2 block) {
            this.block = block;
        }
    }

    public static final class SetMeasurePolicy extends NodeSetter {
        SetMeasurePolicy() {
            super(ComposeUiNode.Companion.getSetMeasurePolicy());
        }
    }

    /** The composition locals' setter (SetResolvedCompositionLocals). */
    public static final class SetDensity extends NodeSetter {
        SetDensity() {
            super(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        }
    }

    public static final class ComposeLambda extends NodeSetter {
        ComposeLambda() {
            super(ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
    }

    /** An update hook of the app's Compose version; compose-ui 1.9.4's Layout has none (no ComposeUiNode setter). */
    public static final class SetBlock extends NodeSetter {
        SetBlock() {
            super(null);
        }
    }

    public static final class SetModifier extends NodeSetter {
        SetModifier() {
            super(ComposeUiNode.Companion.getSetModifier());
        }
    }

    public static final class ComposeNodes {
        public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
        public static final SetMeasurePolicy SET_MEASURE_POLICY = new SetMeasurePolicy();
        public static final SetDensity SET_DENSITY = new SetDensity();
        public static final ComposeLambda SET_HASH_CODE = new ComposeLambda();
        public static final SetBlock SET_BLOCK = new SetBlock();
        public static final SetModifier SET_MODIFIER = new SetModifier();
    }

    /** Updater of an inlined Layout node, as the first-commit Updater copy does it. */
    public static final class Updater {
        /** Updater.set: applied when inserting or when the value changed. */
        public static void setIfChanged(Composer composer, Object value, NodeSetter setter) {
            UiKitBridge.setNodeValue(composer, value, setter.block);
        }

        /** Applied only while the node is inserted. */
        public static void initIfInserting(Composer composer, Integer value, NodeSetter setter) {
            if (composer.getInserting()) {
                composer.apply(value, setter.block);
            }
        }

        /** compose-ui 1.9.4 has no such hook: nothing to apply. */
        public static void setBlock(Composer composer, SetBlock setter) {
        }
    }

    public static final class ResourceMapper {
        /** A click that drops repeats within 750 ms (Player2S11Shims.rememberThrottled). */
        public static Function0 rememberThrottled(Function0 action, Composer composer, int changed) {
            return Player2S11ShimsKt.rememberThrottled(action, composer, 0);
        }

        /** Modifier.clickable(onClick). */
        public static Modifier launchCollect(int flags, Modifier modifier, Function0 onClick, boolean lazy) {
            return HomeBridge.clickable(modifier, onClick);
        }
    }

    public static final class ClickableHelper {
        /** Modifier.clickable(onClick). */
        public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
            return HomeBridge.clickable(modifier, onClick);
        }
    }

    /** material3 IconButton. */
    public static final class LaunchHelper {
        public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
                MutableInteractionSource interactionSource, Shape shape, Function2 content, Composer composer, int changed,
                int defaults) {
            IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed,
                    defaults);
        }
    }

    public static final class BundleFactory {
        public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
            return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
        }
    }

    /** The like button's icon (kind 5): Favorite when liked, else FavoriteBorder, scaled by the like animation. */
    public static final class IconContent implements Function2<Object, Object, Object> {
        public final int kind;
        public final Boolean liked;
        public final Animatable progress;

        public IconContent(int kind, Boolean liked, Animatable progress) {
            this.kind = kind;
            this.liked = liked;
            this.progress = progress;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                Player2S11ShimsKt.likeIcon(liked, progress, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** MaterialTheme.typography; the side controls' labels use labelMedium, as LikeShareButtons' do. */
    public static final class MaterialTheme {
        public static final MaterialTheme INSTANCE = new MaterialTheme();

        private MaterialTheme() {
        }

        public static TypographyHolder getTypography(Composer composer) {
            return new TypographyHolder(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium());
        }
    }

    public static final class TypographyHolder {
        public final TextStyle body;

        TypographyHolder(TextStyle body) {
            this.body = body;
        }
    }

    /** material3 Text with a colour and a style (UiKitBridge.text); the other arguments are the defaults. */
    public static final class TextComposable {
        public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
                Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
            UiKitBridge.text(text, modifier == null ? Modifier.Companion : modifier, color, false, style, composer, 0);
        }
    }
}
