/*
 * Runs one of four composable bodies, chosen by caseId, through the Function2 shape (composer,
 * changed flag). A constructor stores up to five untyped captures in receiver through fifth.
 * invoke casts them to the types the chosen case expects, so callers must pass them in the order
 * that case reads them. Cases 6 and 7 and the default branch forward to a composable with a fixed
 * changed value. Case 8 emits a box layout node inline and remembers its click action across
 * recompositions.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.RemoteViews;

import com.ellevan.androidapp.core.feature.notification.NotificationDismissBroadcastReceiver;
import com.ellevan.androidapp.core.feature.notification.data.NotificationButtonData;
import com.storymax.reels.shorts.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared two-argument lambda; caseId selects which body runs (custom notification layouts or composable content).
 */
/**
 * Composable-content cases 6 to 8 (and the default branch) of the shared two-argument lambda, moved out of
 * NotificationViewsLambda: caseId selects which body runs.
 */
public final class ComposableCasesLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 6 to 8 run composable content, and any other value
     * falls to the default branch.
     */
    public final int caseId;
    /**
     * Untyped captures. Each case casts them to its own types, so a wrong argument only shows up
     * as a ClassCastException inside invoke.
     */
    public final Object receiver;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ComposableCasesLambda(Object value, Object value1, Object value2, Object value3, Object value4, int caseId) {
        this.caseId = caseId;
        this.receiver = value;
        this.second = value1;
        this.third = value2;
        this.fourth = value3;
        this.fifth = value4;
    }

    /**
     * Stores the same fields as the first constructor. The extra int i is not stored, so it has no
     * effect on invoke.
     */
    public ComposableCasesLambda(Object value, Object value1, Object value2, Object value3, Object value4, int i, int caseId) {
        this.caseId = caseId;
        this.receiver = value;
        this.second = value1;
        this.third = value2;
        this.fourth = value3;
        this.fifth = value4;
    }

    /**
     * Always builds a case-7 lambda, whatever the int argument holds. The List lands in second and
     * the screen-name String in third, which is where case 7 reads them.
     */
    public ComposableCasesLambda(ContentRef receiver, String third, List second, String fourth, String fifth, int i) {
        this.caseId = 7;
        this.receiver = receiver;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Every case expects a composer and a non-null Integer. Any other type fails with ClassCastException, and
     * a null flag fails with NullPointerException on unboxing. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object bitmapValue, Object flagValue) {
        // The captures are copied into locals before the switch, and each case reads only these
        // locals.
        int caseIndex = this.caseId;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object receiver = this.receiver;
        Unit unit = null;
        switch (caseIndex) {
            case 6: {
                DeferredShowDetails details = (DeferredShowDetails) receiver;
                Function1 content = (Function1) second;
                ModifierChain modifier = (ModifierChain) third;
                Function2 listContent = (Function2) fourth;
                Function0 actions = (Function0) fifth;
                Composer2 composer = (Composer2) bitmapValue;
                // The flag is unboxed, but the callee receives interleaveBits(1) instead. This
                // value matters only in that a null flag throws here.
                int changedFlag = ((Integer) flagValue).intValue();
                ComposeUtils2.ExpandableColumn(details, content, modifier, listContent, actions, composer, ComposeUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 7: {
                ContentRef contentRef = (ContentRef) receiver;
                String screenName = (String) third;
                List items = (List) second;
                String adId = (String) fourth;
                String pageTitle = (String) fifth;
                Composer2 composer = (Composer2) bitmapValue;
                int changedFlag = ((Integer) flagValue).intValue();
                // ObserveListState gets the content reference, screen name, item list, ad id and
                // page title in that order, plus the same fixed changed value.
                AppHelpers.ObserveListState(contentRef, screenName, items, adId, pageTitle, composer, ComposeUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 8: {
                ModifierChain modifier = (ModifierChain) receiver;
                MutableBooleanState bannersScrolled = (MutableBooleanState) second;
                ExploreActionHandler actionHandler = (ExploreActionHandler) third;
                SemanticsNodeHolder bannerList = (SemanticsNodeHolder) fourth;
                Function0 content = (Function0) fifth;
                Composer2 composer = (Composer2) bitmapValue;
                int changedFlag = ((Integer) flagValue).intValue();
                // Bits 0 and 1 of the changed mask hold 2 when no argument changed, so any other
                // value counts as changed. For example, a flag of 3 gives changed=true, and a flag
                // of 2 gives false.
                boolean changed = (changedFlag & 3) != 2;
                // The lowest bit is passed as the force request. With a flag of 2 this is 0, so
                // shouldExecute may skip the body and the else branch runs skipToGroupEnd.
                int forceFlag = changedFlag & 1;
                if (((ComposerRuntime) composer).shouldExecute(forceFlag, changed)) {
                    ComposeDefaultValue contentPadding = ComposeResourceDefaults.DEFAULT;
                    Object lambdaObj = bannersScrolled;
                    // The click action is built once per composition slot. It is reused on
                    // recomposition, and a new ActionWrapper over bannersScrolled is created only
                    // while the slot still holds the empty marker.
                    Object remembered = ((ComposerRuntime) composer).rememberedValue();
                    Composer2.Companion.getClass();
                    if (remembered == ComposerEmptyMarker.EMPTY) {
                        remembered = new ActionWrapper(lambdaObj, 16);
                        ((ComposerRuntime) composer).updateRememberedValue(remembered);
                    }
                    ModifierChain actionModifier = ModifierUtils.withAction(modifier, (Function1) remembered);
                    AlignmentCompanion.Companion.getClass();
                    ComposeModifier measurePolicy = BoxLayouts.boxLayout(AlignmentSpec.DEFAULT, true);
                    // The group's compound key hash, folded to an int. initIfInserting below
                    // writes it into the node only when the node is first inserted.
                    int compositeKey = Long.hashCode(((ComposerRuntime) composer).compoundKeyHash);
                    LocalValuesMap compositionLocals = ((ComposerRuntime) composer).getCompositionLocalMap();
                    ModifierChain materializedModifier = ModifierUtils.materializeWithGroup((ComposerRuntime) composer, actionModifier);
                    ComposeNodes.Companion.getClass();
                    ApplierFactory nodeFactory = ComposeNodeSetters.SetNodeFactory;
                    // A node can be emitted only when the composer has an applier. Without one,
                    // the error helper runs before any group is opened.
                    if (((ComposerRuntime) composer).applier == null) {
                        ComposeUtils2.throwInvalidApplier();
                        throw null;
                    }
                    ((ComposerRuntime) composer).startReplaceableGroup();
                    // On first composition a new layout node is created from the factory. On
                    // recomposition the existing node is reused, and the setters below update it
                    // in place.
                    if (((ComposerRuntime) composer).inserting) ((ComposerRuntime) composer).createNode(nodeFactory); else ((ComposerRuntime) composer).useNode();
                    // setIfChanged writes the measure policy, the composition locals and the
                    // materialized modifier only when they differ from the values the node already
                    // holds.
                    NodeUpdater.setIfChanged((ComposerRuntime) composer, measurePolicy, ComposeNodeSetters.SetComposeModifier);
                    NodeUpdater.setIfChanged((ComposerRuntime) composer, compositionLocals, ComposeNodeSetters.SetCompositionLocalMap);
                    NodeUpdater.initIfInserting((ComposerRuntime) composer, compositeKey, ComposeNodeSetters.SetCompoundKey);
                    NodeUpdater.setBlock((ComposerRuntime) composer, ComposeNodeSetters.SetUpdateBlock);
                    NodeUpdater.setIfChanged((ComposerRuntime) composer, materializedModifier, ComposeNodeSetters.SetModifier);
                    ColumnDefaults scope = ColumnDefaults.INSTANCE;
                    // Children are emitted inside the open group. The action handler runs first
                    // with a changed value of 0, then the banner list renders the content with 6,
                    // and the group is closed right after.
                    actionHandler.invoke((ComposerRuntime) composer, Integer.valueOf(0));
                    bannerList.render(content, (ComposerRuntime) composer, 6);
                    ((ComposerRuntime) composer).endReplaceGroup(true);
                } else {
                    ((ComposerRuntime) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Handles every caseId other than 6 to 8, including values below 6. It reads the
                // captures as a route entry, a view model and three strings for
                // SeeAllScreen.Content.
                RouteEntry navEntry = (RouteEntry) receiver;
                ContentViewModel2 viewModel = (ContentViewModel2) second;
                String screenName = (String) third;
                String payload = (String) fourth;
                String pageTitle = (String) fifth;
                Composer2 composer = (Composer2) bitmapValue;
                int changedFlag = ((Integer) flagValue).intValue();
                SeeAllScreen.Content(navEntry, viewModel, screenName, payload, pageTitle, composer, ComposeUtils.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
