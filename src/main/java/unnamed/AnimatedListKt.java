package unnamed;

import android.os.Build;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composables that show a list of painters, either as a timed animation or as a single static
 * image.
 */
public abstract class AnimatedListKt {
    public static final void drawList(List list, Modifier modifier, Composer2 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1898300046);
        // The list slot gets 4 when another instance is passed, otherwise 2. The modifier slot
        // always has 48 set.
        int dirty = (composerImpl.changedInstance(list) ? 4 : 2) | changed | 48;
        // The body is skipped only when dirty & 19 equals 18: bit 1 (list unchanged) plus bit 4,
        // with bit 0 clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The caller's modifier is replaced before drawing, so it never reaches either branch.
            modifier = Modifier.Companion;
            ComposableFlag composableFlag = ComposableSingletons2.marker;
            // Older platforms show only the first painter instead of the animation.
            if (Build.VERSION.SDK_INT <= 27) {
                composerImpl.startReplaceGroup(-422132052);
                drawItem((Painter) CollectionsKt.L(list), modifier, composerImpl, 56);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-421995249);
                drawAnimatedList(list, modifier, 0.0f, composerImpl, dirty & 126);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restart that recomposes this function with the same list, modifier and
            // flags.
            scope.block = new ListRestartLambda(list, modifier, changed, 25);
        }
    }

    public static final void drawAnimatedList(List list, Modifier modifier, float interval, Composer2 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1470065797);
        int dirty;
        // The list is compared only when the caller has not already settled its change bits.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // With no interval bits from the caller, bit 128 is set, which keeps the skip test below
        // from passing.
        if ((changed & 384) == 0) {
            dirty |= 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.startDefaults();
            // Whenever bit 0 of changed is clear, the interval argument is replaced by
            // screenScaledInt(120, 6, ...).
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                interval = ComposeUtilsKt.screenScaledInt(120, 6, composerImpl);
            }
            composerImpl.endDefaults();
            ComposableFlag composableFlag = ComposableSingletons2.marker;
            // An empty list draws nothing. The group is closed early, and the restart lambda uses
            // tag 0 instead of 1.
            if (list.isEmpty()) {
                ScopeUpdate emptyScope = composerImpl.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.block = new AnimatedListRestartLambda(list, modifier, interval, changed, 0);
                    return;
                }
                return;
            }
            Storage storage = (Storage) composerImpl.consume(CompositionLocals.localStorage);
            boolean storageChanged = composerImpl.changed(storage) | composerImpl.changedFloat(interval);
            Object remembered = composerImpl.rememberedValue();
            // The converted value is recomputed when storage or interval changes, and is otherwise
            // reused. For example, a toPx result of 120 becomes 0.12.
            if (!storageChanged) {
                Composer2.Companion.getClass();
                if (remembered == ComposerConstants.empty) {
                    remembered = storage.toPx(interval) / 1000.0f;
                    composerImpl.updateRememberedValue(remembered);
                }
            } else {
                remembered = storage.toPx(interval) / 1000.0f;
                composerImpl.updateRememberedValue(remembered);
            }
            float timeInSeconds = ((Number) remembered).floatValue();
            Object holderValue = composerImpl.rememberedValue();
            Composer2.Companion.getClass();
            Object empty = ComposerConstants.empty;
            if (holderValue == empty) {
                // Progress starts at 0 and persists across recompositions. It is shared by the
                // timer job and the draw block.
                holderValue = new MutableFloatHolder(0.0f);
                composerImpl.updateRememberedValue(holderValue);
            }
            FloatHolder progress = (FloatHolder) holderValue;
            Unit unit = Unit.INSTANCE;
            boolean timeChanged = composerImpl.changedFloat(timeInSeconds);
            Object timerJob = composerImpl.rememberedValue();
            // A new timer job is built on first composition or when the period changes.
            if (timeChanged || timerJob == empty) {
                timerJob = new PeriodicTimerJob(progress, timeInSeconds, null);
                composerImpl.updateRememberedValue(timerJob);
            }
            ComposeRememberUtils.rememberCoroutineEffect(composerImpl, unit, (Function2) timerJob);
            Modifier boxModifier = ScopeCloser.clip(LayoutWeight.fillMaxSize(modifier, 1.0f));
            boolean listChanged = composerImpl.changedInstance(list);
            Object drawBlock = composerImpl.rememberedValue();
            // The draw block is rebuilt only when another list instance arrives, so changes made
            // inside the same list are not noticed here.
            if (listChanged || drawBlock == empty) {
                drawBlock = new MergeHeadersAction(10, list, progress);
                composerImpl.updateRememberedValue(drawBlock);
            }
            // Draws into a box that fills the available size and is clipped.
            ComposeUtilsKt.emitLayoutNode(composerImpl, ContainerHelpers.drawWith(boxModifier, (Function1) drawBlock));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new AnimatedListRestartLambda(list, modifier, interval, changed, 1);
        }
    }

    public static final void drawItem(Painter painter, Modifier modifier, Composer2 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1824396373);
        int dirty;
        // Bit 8 of changed selects an instance check instead of an equality check for the painter.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(painter) : composerImpl.changedInstance(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposableFlag composableFlag = ComposableSingletons2.marker;
            Modifier boxModifier = ScopeCloser.clip(LayoutWeight.fillMaxSize(modifier, 1.0f));
            AlignmentHolder.Companion.getClass();
            ComposeModifier measurePolicy = BoxLayouts.measurePolicy(AlignmentSpec.defaultAlignment, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            Composer localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeWithGroup(composerImpl, boxModifier);
            LayoutNodeOps.Companion.getClass();
            NodeFactory factory = ComposeNodes.constructor;
            // A node can be emitted only when the composer has an applier. Otherwise this throws.
            if (composerImpl.applier == null) {
                ComposeUtils2.throwInvalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // Creates the box node on first insertion and reuses the existing node on
            // recomposition.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicy, ComposeNodes.setMeasurePolicy);
            Updater.set(composerImpl, localMap, ComposeNodes.setCompositionLocalMap);
            Updater.setKeyHash(composerImpl, hashCode, ComposeNodes.setCompositeKeyHash);
            Updater.apply(composerImpl, ComposeNodes.applyNode);
            Updater.set(composerImpl, materialized, ComposeNodes.setModifier);
            ColumnDefaults columnDefaults = ColumnDefaults.INSTANCE;
            Modifier imageModifier = LayoutWeight.fillMaxSize(Modifier.Companion, 1.0f);
            ContentScaling.Companion.getClass();
            // The image fills the box with the fill content scale and no description. dirty & 14
            // forwards the painter's change bits.
            PainterImage.draw(painter, null, imageModifier, null, ContentScalings.fillScale, 0.0f, null, composerImpl, 25016 | dirty & 14, 104);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestartLambda(painter, modifier, changed, 20);
        }
    }
}
