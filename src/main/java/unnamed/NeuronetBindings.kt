package unnamed

import android.content.Context
import com.lorrilin.neuronet.data.database.NeuronetDatabase
import com.lorrilin.neuronet.domain.model.NeuronetConfig

// The Neuronet SDK module's names (KoinDefinitionDispatcher 2-12) for its own classes and members.

/** The Android context the SDK's database is opened on (KoinDefinitionDispatcher 11, 12). */
class AndroidAppContext(val context: Context)

fun NeuronetDatabase.dao() = analyticsEventDao()

val NeuronetConfig.loggingEnabled: Boolean get() = isDebug
val NeuronetConfig.baseUrl: String get() = endpoint
