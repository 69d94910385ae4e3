/*
 * Returns one of many values chosen by the index given at construction: constant migration and
 * analytics log messages, shared default instances, or freshly built objects such as a random
 * UUID, coroutine scopes, a serial descriptor and a view-model factory. Indices that build objects
 * create a new one on every invoke, so callers that need a single instance must keep the result.
 * Any index above 28 or below 0 flushes the logger instead and returns Unit.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import story.tv.drama.reels.feature.mylist.data.dto.MyListLayoutDataDto
import com.moengage.core.internal.rest.NetworkAuthenticationData

class LazyValueSupplier(private val index: Int) : Function0<Any?> {

    constructor(migrator: StorageMigrator, index: Int) : this(index)

    override fun invoke(): Any? {
        return when (index) {
            0 -> "Core_MigrationHandler migrateToNonEncryptedStorage() : migration completed"
            1 -> "Core_MigrationHandler migrateDatabase() : Database migration completed"
            2 -> "Core_MigrationHandler migrateDatabase():"
            3 -> "Core_MigrationHandler migrateSharedPreference(): non-encrypted to non-encrypted migration not required"
            4 -> "Core_MigrationHandler migrateSharedPreference(): failed to fetch current shared pref"
            5 -> "Core_MigrationHandler migrateSharedPreference() : Shared preference migration completed"
            6 -> "Core_MigrationHandler migrateSharedPreference():"
            7 -> "Core_MigrationHandler migrateToEncryptedStorage() : migration started"
            8 -> "Core_MigrationHandler migrateToEncryptedStorage() : migration completed"
            9 -> "Core_MigrationHandler getCurrentSharedPreference(): already on latest version"
            10 -> "Core_MigrationHandler migrateToNonEncryptedStorage() : migration started"
            11 -> io.ktor.http.b()
            12 -> "Core_MoEAnalyticsHelper setUserAttribute() : "
            // A new IO-dispatched scope is created on each call.
            13 -> ScopeFactory.createScope(null, 1, null, Dispatchers.IO)
            // Each call yields a different UUID.
            14 -> UUID.randomUUID()
            15 -> buildClassSerialDescriptor("kotlinx.datetime.MonthBased", builderAction = BuilderLambda(16))

            16 -> NotifierDefaults.instance
            17 -> MyListLayoutDataDto.create()
            18 -> androidx.lifecycle.d0()
            19 -> {
                val b = ViewModelFactoryBuilder()
                // The factory gets one initializer keyed by the wrapper class before it is built.
                b.addInitializer(ViewModelHost.ViewModelFactoryWrapper::class, BuilderLambda(26))
                return b.build()
            }
            20 -> "PushBase_9.7.0_NavigationAction writeToParcel()"
            21 -> DefaultHolder.instance
            22 -> NetworkAuthenticationData.a()
            23 -> CommonDefaults.instance
            24 -> ConfigDefaults.defaults
            // Indices 25 and 26 return the same values as 23 and 24.
            25 -> CommonDefaults.instance
            26 -> ConfigDefaults.defaults
            27 -> com.moengage.core.internal.rest.a.a()
            // The SupervisorJob keeps one failed child from cancelling the rest of the scope, and
            // uncaught failures go to the supplied exception handler.
            28 -> CoroutineScope(
                Dispatchers.IO + SupervisorJob() + CoroutineName("NeuronetEventScope") +
                    NeuronetEvents.ExceptionHandler(CoroutineExceptionHandler.Key)
            )
            else -> {
                Logger.instance.flush()
                Unit
            }

        }
    }


}
