/*
 * Compose helpers that turn a TextClassification into action chips. addActionChips adds one chip
 * to a content holder, either for the classification itself or for one of its RemoteActions, with
 * an optional icon and a click handler; sendActionIntent fires an action's PendingIntent. loadIcon
 * turns an Icon into a Drawable, remembered per icon and context, and hands it to drawIcon, which
 * draws it inside an aligned box. Both composables open a restart group and register a restart
 * lambda with their arguments so Compose can run them again.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import unnamed.composelibs12.ActionIcon;
import unnamed.composelibs12.AlignmentValues;
import unnamed.composelibs12.BoxLayouts;
import unnamed.composelibs12.CacheConfig;
import unnamed.composelibs12.ChipLabel;
import unnamed.composelibs12.ClassificationIcon;
import unnamed.composelibs12.ClassificationModel;
import unnamed.composelibs12.ComposableSingletons2;
import unnamed.composelibs12.Composer2Companion;
import unnamed.composelibs12.ContainerHelpers;
import unnamed.composelibs12.ContextActionLambda;
import unnamed.composelibs12.DrawDrawableLambda;
import unnamed.composelibs12.LayoutWeight;
import unnamed.composelibs12.LoadIconRestart;
import unnamed.composelibs12.PendingIntentSenderApi34;
import unnamed.composelibs12.RemoteActionLambda;
import unnamed.composelibs12.RestartLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextClassificationUi {
    public static final TextClassificationUi INSTANCE = new TextClassificationUi();

    private TextClassificationUi() {
    }

    public static void addActionChips(ComposeContentHolder composeContentHolder, Context context, ClassificationModel model) {
        // A null context adds no chip.
        if (context == null) {
            return;
        }
        TextClassification textClassification = model.classification;
        int i = model.actionIndex;
        // A negative actionIndex means the chip stands for the classification itself, and its icon
        // slot is filled only when the classification has an icon.
        if (i < 0) {
            ChipLabel chipLabel = new ChipLabel(textClassification, 3);
            Drawable icon = textClassification.getIcon();
            ComposeContentHolder.addContent(composeContentHolder, chipLabel, icon != null ? new CacheConfig(-1123224187, true, new ClassificationIcon(icon)) : null, new ContextActionLambda(5, context, textClassification), 6);
            return;
        }
        // actionIndex must be below the number of actions, because List.get throws otherwise.
        RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(i);
        // The first action always shows its icon; later actions show one only when shouldShowIcon
        // is true.
        boolean z = i == 0;
        ChipLabel actionLabel = new ChipLabel(remoteAction, 4);
        ComposeContentHolder.addContent(composeContentHolder, actionLabel, (z || remoteAction.shouldShowIcon()) ? new CacheConfig(-1261173016, true, new ActionIcon(remoteAction)) : null, new RemoteActionLambda(remoteAction, 4), 6);
    }

    public final void drawIcon(Drawable drawable, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(257732500);
        // The value 4 marks a new drawable instance and 2 an unchanged one, OR'd with the caller's
        // flags. With i = 48 from loadIcon, the same drawable gives 50, whose low two bits are 2,
        // so the body may be skipped. A new drawable gives 52, whose low bits are 0, so the body
        // runs.
        int changed = (composerImpl.changedInstance(drawable) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposableFlag composableFlag = ComposableSingletons2.MARKER;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = LayoutWeight.withAlignment(companion, AlignmentValues.iconAlignment);
            boolean drawableChanged = composerImpl.changedInstance(drawable);
            Object remembered = composerImpl.rememberedValue();
            // The draw lambda is rebuilt only for a new drawable instance or an empty slot, so
            // recompositions with the same drawable reuse it.
            if (drawableChanged || remembered == Composer2Companion.EMPTY) {
                remembered = new DrawDrawableLambda(drawable, 2);
                composerImpl.updateRememberedValue(remembered);
            }
            BoxLayouts.layout(ContainerHelpers.drawWith(modifier, (Function1) remembered), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be restarted; the lambda runs drawIcon again with
        // the same drawable and flags.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartLambda(this, drawable, i, 1));
        }
    }

    public final void loadIcon(Icon icon, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(2116504409);
        // Here the mask is 0x13 and skipping needs the result 18, so the caller's flags must carry
        // bit 16. With an unchanged icon, i = 16 gives 18 and may skip, while i = 0 gives 2 and
        // always runs.
        int changed = (composerImpl.changedInstance(icon) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            ComposableFlag composableFlag = ComposableSingletons2.MARKER;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // changed compares by equality, so the drawable is loaded on first composition and
            // again whenever the icon or the local context changes.
            boolean inputsChanged = composerImpl.changed(icon) | composerImpl.changed(context);
            Object remembered = composerImpl.rememberedValue();
            if (inputsChanged || remembered == Composer2Companion.EMPTY) {
                remembered = icon.loadDrawable(context);
                composerImpl.updateRememberedValue(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            // A null drawable ends the restart group here and returns early. The group is still
            // closed exactly once on this path, and nothing is drawn.
            if (drawable == null) {
                ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new LoadIconRestart(this, icon, i, 0));
                    return;
                }
                return;
            }
            // 48 is passed as drawIcon's flags, and these decide whether drawIcon may skip.
            drawIcon(drawable, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate2 = composerImpl.endRestartGroup();
        if (scopeUpdate2 != null) {
            scopeUpdate2.updateScope(new LoadIconRestart(this, icon, i, 1));
        }
    }

    public static Unit sendActionIntent(RemoteAction remoteAction) {
        try {
            PendingIntent actionIntent = remoteAction.getActionIntent();
            // On API 34 and up the send goes through PendingIntentSenderApi34; older versions call
            // send directly.
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentSenderApi34.send(actionIntent);
            } else {
                actionIntent.send();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any throwable, including a checked PendingIntent.CanceledException, propagates
            // unchanged.
            throw rethrow(th);
        }
    }

    public static String classificationLabel(TextClassification textClassification, Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(950061013);
        ComposableFlag composableFlag = ComposableSingletons2.MARKER;
        // String.valueOf turns a null label into the text null instead of throwing.
        String string = String.valueOf(textClassification.getLabel());
        composerImpl.endReplaceGroup();
        return string;
    }

    public static String actionTitle(RemoteAction remoteAction, Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-1376593684);
        ComposableFlag composableFlag = ComposableSingletons2.MARKER;
        String string = remoteAction.getTitle().toString();
        composerImpl.endReplaceGroup();
        return string;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original throwable leaves as it is. The
        // RuntimeException return type lets callers write throw rethrow(th), so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
