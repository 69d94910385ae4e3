/*
 * Migrates stored data when the storage encryption state differs between runs. It reads the
 * previous and current states from the key-value provider and, only when they differ, fetches both
 * database adapters for the migrator: updateNotification on a switch to ENCRYPTED, or
 * setupNotification with the previous SDK instance on NON_ENCRYPTED.
 */
package unnamed

import android.content.Context

class EncryptionMigrationTask(
    val instance: SdkInstance2,
    val storage: MigrationContext,
    val migrator: TemplateBinder,
    val context: Context,
    val logTag: String) : Runnable {
    override fun run() {
        try {
            instance.logger.log(message = MigrationStartMessage(logTag))
            val previousState =
                    (storage.provider as KeyValueStore).getString("previousStorageEncryptionState")
            val currentState =
                    (storage.provider as KeyValueStore).getString("currentStorageEncryptionState")

            if (previousState != currentState) {
                val unencryptedDbAdapter =
                        storage.getRequiredObject("unEncryptedDBAdapter")
                                as DatabaseAccessor
                val encryptedDbAdapter =
                        storage.getRequiredObject("encryptedDBAdapter")
                                as DatabaseAccessor

                // Any other current state, including null, matches no branch, so nothing is
                // migrated.
                when (currentState) {
                    "ENCRYPTED" -> migrator.updateNotification(
                        instance, unencryptedDbAdapter, encryptedDbAdapter)
                    "NON_ENCRYPTED" -> {
                        val previousInstance =
                                storage.getRequiredObject("previousStorageSdkInstance")
                                        as SdkInstance2
                        migrator.setupNotification(
                            context, previousInstance, instance, unencryptedDbAdapter, encryptedDbAdapter)
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure, such as a failed cast or a missing required object, is logged with its
            // exception instead of escaping run.
            instance.logger.log(1, e, message = MigrationFailureMessage(logTag))
        }
    }
}
