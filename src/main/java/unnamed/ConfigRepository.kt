package unnamed

import android.app.Application

/** The application as Koin's app-wide definitions read it (KoinDefinitions 8: its context builds the database). */
class ConfigRepository(@JvmField val application: Application)
