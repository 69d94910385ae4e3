package unnamed

import android.content.Context

/** The running MainActivity, set in its onCreate; read where an activity context is needed. */
object MainActivityHolder {
    lateinit var mainActivityContext: Context
}
