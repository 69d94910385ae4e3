package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/*
 * The subscription settings top bar's fixed content (SubscriptionSettingsLambda reads it; the first
 * commit has it in no file): the title and the back icon, as the screen's written top bar drew them.
 */
object ComposableSingletons1 {
    private val title: @Composable () -> Unit = { Text("Subscription Settings") }
    private val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }

    /** The top bar's title. */
    @JvmField val surfaceContent: ComposableLambda = composableLambdaInstance(-1537480211, false, title)

    /** The back button's icon. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val actionContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1537480212, false, backIcon) as Function2<Composer, Int, Unit>
}

/** The app theme's top bar colours, as SubscriptionSettingsLambda reads them. */
class ThemeColorSet(@JvmField val backgroundColor: Long, @JvmField val contentColor: Long)

/** The app theme's colours for a composition (its colours are fixed: ThemeColors). */
object ThemeHelper {
    private val colors = ThemeColorSet(ThemeColors.background, ThemeColors.textPrimary)

    @JvmStatic fun colors(composer: Composer): ThemeColorSet = colors
}
