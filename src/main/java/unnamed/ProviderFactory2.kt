/*
 * Returns the WorkManager singleton for the given context through WorkManager.getInstance.
 */
package unnamed

import android.content.Context
import androidx.work.WorkManager

abstract class ProviderFactory2 {
    companion object {
        fun create(context: Context): WorkManager {
            return WorkManager.getInstance(context)
        }
    }
}
