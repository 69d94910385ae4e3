/*
 * Chooses a splash screen implementation by API level at construction: Api31SplashScreenImpl from
 * API 31, LegacySplashScreenImpl below that. Both versions of applySplashTheme look up
 * postSplashScreenTheme in the activity's theme and apply it when it resolves to a nonzero
 * resource id. The legacy version first resolves the splash background, animated icon and icon
 * size attributes. The API 31 version instead installs a one-shot hierarchy listener on the decor
 * view, but only below API 33.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import androidx.core.content.ContextCompat
import com.storymax.reels.shorts.R

public class SplashScreenCompat private constructor(activity: Activity) {

    /**
     * The field is typed as the legacy class, which Api31SplashScreenImpl extends, so either
     * implementation fits here.
     */
    private val impl: LegacySplashScreenImpl =
        if (SDK_INT >= Build.VERSION_CODES.S) Api31SplashScreenImpl(activity)
        else LegacySplashScreenImpl(activity)

    public companion object

    public open class LegacySplashScreenImpl(public val activity: Activity) {

        // Resolves the splash attributes from the theme, then switches to the post-splash theme if one is set.
        public open fun applySplashTheme() {
            val typedValue = TypedValue()
            val currentTheme = activity.theme
            currentTheme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)
            // The animated icon drawable is loaded only when that attribute resolves.
            if (currentTheme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
                ContextCompat.getDrawable(activity, typedValue.resourceId)
            }
            currentTheme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)
            if (currentTheme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
                val finalThemeId = typedValue.resourceId
                // A resource id of 0 names no theme, so setTheme is skipped in that case.
                if (finalThemeId != 0) {
                    activity.setTheme(finalThemeId)
                }
            }
        }
    }

    public class Api31SplashScreenImpl(activity: Activity) : LegacySplashScreenImpl(activity) {

        // Detaches itself from the decor view once the platform splash screen view is added.
        private val hierarchyListener = object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                // Only a SplashScreenView child reacts here. The listener then clears itself from
                // the decor view, so it acts at most once.
                if (child is SplashScreenView) {
                    val insets = WindowInsets.Builder().build()
                    val rect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
                    if (insets === child.rootView.computeSystemWindowInsets(insets, rect)) {
                        rect.isEmpty
                    }
                    (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
                }
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        }

        override fun applySplashTheme() {
            val currentTheme = activity.theme
            val typedValue = TypedValue()
            if (currentTheme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
                val finalThemeId = typedValue.resourceId
                if (finalThemeId != 0) {
                    activity.setTheme(finalThemeId)
                }
            }
            // Because of this check, the hierarchy listener is installed only on API 31 and 32.
            if (SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(hierarchyListener)
            }
        }
    }
}
