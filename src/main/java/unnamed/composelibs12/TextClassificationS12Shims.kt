// Written: names the first-commit copy unnamed/TextClassificationUi.java (foundation 1.9.4
// TextContextMenuHelperApi28: textClassificationItem and its two IconBox composables) builds on. Each lambda is the
// library's lambda of the same place (javap -c), calling the copy's own composables where the library calls its own.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed.composelibs12

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import unnamed.ComposableFlag
import unnamed.TextClassificationUi

/** The classification item (TextContextMenuTextClassificationItem): the classification and the action index. */
class ClassificationModel(@JvmField val classification: TextClassification, @JvmField val actionIndex: Int)

/** The item labels: kind 3 the classification's label (textClassificationItem$1), kind 4 the action's title ($4). */
class ChipLabel(private val source: Any, private val kind: Int) : (Composer, Int) -> String {
    override fun invoke(composer: Composer, changed: Int): String =
        if (kind == 3) TextClassificationUi.classificationLabel(source as TextClassification, composer)
        else TextClassificationUi.actionTitle(source as RemoteAction, composer)
}

/** The classification's leading icon (textClassificationItem$2$1): IconBox(drawable). */
class ClassificationIcon(private val icon: Drawable) : (Color, Composer, Int) -> Unit {
    override fun invoke(color: Color, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            TextClassificationUi.INSTANCE.drawIcon(icon, composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** An action's leading icon (textClassificationItem$5): IconBox(action.icon). */
class ActionIcon(private val action: RemoteAction) : (Color, Composer, Int) -> Unit {
    override fun invoke(color: Color, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            TextClassificationUi.INSTANCE.loadIcon(action.icon, composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The classification's onClick (textClassificationItem$lambda$1): the legacy intent. Kind 5 is the only one built. */
class ContextActionLambda(private val kind: Int, private val context: Context, private val classification: TextClassification) :
    () -> Unit {
    override fun invoke() {
        TextClassificationHelperApi28.sendLegacyIntent(context, classification)
    }
}

/** An action's onClick (textClassificationItem$lambda$2): send its PendingIntent. Kind 4 is the only one built. */
class RemoteActionLambda(private val action: RemoteAction, private val kind: Int) : () -> Unit {
    override fun invoke() {
        TextClassificationUi.sendActionIntent(action)
    }
}

/** IconBox's draw block (IconBox$lambda$8$lambda$7): the drawable over the whole size. Kind 2 is the only one built. */
class DrawDrawableLambda(private val drawable: Drawable, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawIntoCanvas { canvas ->
            drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
            drawable.draw(canvas.nativeCanvas)
        }
    }
}

/** IconBox(drawable)'s restart (IconBox$lambda$9). Kind 1 is the only one built. */
class RestartLambda(private val owner: TextClassificationUi, private val drawable: Drawable, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        owner.drawIcon(drawable, composer, updateChangedFlags(changed or 1))
    }
}

/** IconBox(icon)'s restarts (IconBox$lambda$4 and $5, the same body; kinds 0 and 1). */
class LoadIconRestart(private val owner: TextClassificationUi, private val icon: Icon, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        owner.loadIcon(icon, composer, updateChangedFlags(changed or 1))
    }
}

/** The source-information marker the copy reads and drops (unnamed.ComposableSingletons2.marker). */
object ComposableSingletons2 {
    @JvmField
    val MARKER: ComposableFlag = unnamed.ComposableSingletons2.marker
}

/** Composer.Empty, the empty slot value. */
object Composer2Companion {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** Modifier.size(dp) (SizeKt.size-3ABfNKs; the Dp as its float value). */
object LayoutWeight {
    @JvmStatic
    fun withAlignment(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
}

/** ContextMenuSpec.IconSize, the icon box's size (in dp). */
object AlignmentValues {
    @JvmField
    val iconAlignment: Float = ContextMenuSpec.IconSize.value
}

/** Modifier.drawBehind(block). */
object ContainerHelpers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun drawWith(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.drawBehind(block as DrawScope.() -> Unit)
}

/** API 34's PendingIntent send (TextClassificationHelper34.sendIntentAllowBackgroundActivityStart), through the library. */
object PendingIntentSenderApi34 {
    @JvmStatic
    fun send(intent: PendingIntent) = TextClassificationHelperApi28.sendPendingIntent(intent)
}
