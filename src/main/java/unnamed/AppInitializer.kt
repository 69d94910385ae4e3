package unnamed

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * The running activity's window insets controller, through which the player and home screens hide
 * and show the system bars. Koin builds it once (KoinDefinitions case 6), while MainActivity runs.
 */
class AppInitializer(activityProvider: ActivityProvider) {
    @JvmField
    val insetsController: WindowInsetsControllerCompat =
        activityProvider.activity.window.let { WindowCompat.getInsetsController(it, it.decorView) }
}
