package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextClassificationUi {
    public static final TextClassificationUi INSTANCE = new TextClassificationUi();

    private TextClassificationUi() {
    }

    /**
     * Adds one chip: the classification itself when actionIndex is negative, otherwise its action
     * at actionIndex. Nothing is added without a context.
     */
    public static void addActionChips(ComposeContentHolder composeContentHolder, Context context, ClassificationModel model) {
        if (context == null) {
            return;
        }
        TextClassification textClassification = model.classification;
        int i = model.actionIndex;
        if (i < 0) {
            ChipLabel chipLabel = new ChipLabel(textClassification, 3);
            Drawable icon = textClassification.getIcon();
            // The classification chip gets an icon only when getIcon() is non-null.
            ComposeContentHolder.addContent(composeContentHolder, chipLabel, icon != null ? new CacheConfig(-1123224187, true, new ClassificationIcon(icon)) : null, new ContextActionLambda(5, context, textClassification), 6);
            return;
        }
        // An index past the end of getActions() throws here.
        RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(i);
        // The first action always shows its icon; later ones show it only when shouldShowIcon() is
        // true.
        boolean z = i == 0;
        ChipLabel actionLabel = new ChipLabel(remoteAction, 4);
        ComposeContentHolder.addContent(composeContentHolder, actionLabel, (z || remoteAction.shouldShowIcon()) ? new CacheConfig(-1261173016, true, new ActionIcon(remoteAction)) : null, new RemoteActionLambda(remoteAction, 4), 6);
    }

    public final void drawIcon(Drawable drawable, Composer2 composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(257732500);
        // 4 when the drawable instance differs from the last call, 2 when it is the same, ORed
        // into the caller's flags.
        int changed = (composerImpl.changedInstance(drawable) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposableFlag composableFlag = ComposableSingletons2.MARKER;
            SessionFactoryCompanion companion = SessionFactory.Companion;
            SessionFactory modifier = LayoutWeight.withAlignment(companion, AlignmentValues.iconAlignment);
            boolean drawableChanged = composerImpl.changedInstance(drawable);
            Object remembered = composerImpl.rememberedValue();
            // The draw lambda is rebuilt only for a new drawable instance or an empty slot, so the
            // modifier otherwise keeps the same lambda.
            if (drawableChanged || remembered == Composer2Companion.EMPTY) {
                remembered = new DrawDrawableLambda(drawable, 2);
                composerImpl.updateRememberedValue(remembered);
            }
            BoxLayouts.layout(ContainerHelpers.drawWith(modifier, (Function1) remembered), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-runs drawIcon with the same drawable and flags.
            scopeUpdate.block = new RestartLambda(this, drawable, i, 1);
        }
    }

    public final void loadIcon(Icon icon, Composer2 composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2116504409);
        int changed = (composerImpl.changedInstance(icon) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ComposableFlag composableFlag = ComposableSingletons2.MARKER;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b_3);
            // The loaded drawable stays cached until either the icon or the current Context
            // changes.
            boolean inputsChanged = composerImpl.changed(icon) | composerImpl.changed(context);
            Object remembered = composerImpl.rememberedValue();
            if (inputsChanged || remembered == Composer2Companion.EMPTY) {
                remembered = icon.loadDrawable(context);
                composerImpl.updateRememberedValue(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            // loadDrawable can yield null. The group is then closed here and nothing is drawn, and
            // returning keeps endRestartGroup from running a second time.
            if (drawable == null) {
                ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.block = new LoadIconRestart(this, icon, i, 0);
                    return;
                }
                return;
            }
            drawIcon(drawable, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate2 = composerImpl.endRestartGroup();
        if (scopeUpdate2 != null) {
            scopeUpdate2.block = new LoadIconRestart(this, icon, i, 1);
        }
    }

    public static Unit sendActionIntent(RemoteAction remoteAction) {
        try {
            PendingIntent actionIntent = remoteAction.getActionIntent();
            // From API 34 the send goes through PendingIntentSenderApi34; earlier versions call
            // send() directly. Any failure, including a checked CanceledException, is rethrown
            // unchecked.
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentSenderApi34.send(actionIntent);
            } else {
                actionIntent.send();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static String classificationLabel(TextClassification textClassification, Composer2 composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(950061013);
        ComposableFlag composableFlag = ComposableSingletons2.MARKER;
        // String.valueOf turns a null label into the text "null".
        String string = String.valueOf(textClassification.getLabel());
        composerImpl.endGroup(false);
        return string;
    }

    public static String actionTitle(RemoteAction remoteAction, Composer2 composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1376593684);
        ComposableFlag composableFlag = ComposableSingletons2.MARKER;
        String string = remoteAction.getTitle().toString();
        composerImpl.endGroup(false);
        return string;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
