package unnamed

import android.content.Context

abstract class ProviderFactory2 {
    companion object {
        fun create(context: Context): WorkScheduler {
            // Delegates to WorkScheduler.getInstance and builds nothing itself.
            return WorkScheduler.getInstance(context)
        }
    }
}
