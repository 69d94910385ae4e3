package unnamed

import android.content.Context

/** The application context, set once at startup by ContextInitializer. */
object AppContextHolder {
    lateinit var appContext: Context
}
