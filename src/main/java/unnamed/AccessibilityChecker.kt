/*
 * Looks up the system AccessibilityManager when constructed; the result is held only in a local
 * variable inside init.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * [AccessibilityScanner] backed by the system's [AccessibilityManager].
 */
class AccessibilityChecker(context: Context) : AccessibilityScanner {
    init {
        val manager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    }

    private companion object
}
