/*
 * Builds the app's DataStore of UserPreferences lazily, on first access to dataStore. Its
 * serializer decodes through UserPreferences.ADAPTER, and its corruption handler swaps a corrupt
 * file for empty preferences.
 */
package story.tv.drama.reels.core.feature.datastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import java.io.InputStream
import java.io.OutputStream
import unnamed.UserPreferences

/** Holds the app's one DataStore of UserPreferences (file user_prefs.pb), made on first use. */
class DataStoreInit(private val context: Context) {
    /**
     * lazy makes creation happen once per DataStoreInit. Two DataStoreInit objects would each
     * create a DataStore over the same file, which DataStore does not allow.
     */
    val dataStore: DataStore<UserPreferences> by lazy { createDataStore(this) }

    companion object {
        fun createDataStore(init: DataStoreInit): DataStore<UserPreferences> = DataStoreFactory.create(
            serializer = UserPreferencesSerializer,
            corruptionHandler = ReplaceFileCorruptionHandler(::initDataStore),
            produceFile = { init.context.dataStoreFile("user_prefs.pb") },
        )
    }
}

/** A corrupt file is replaced by empty preferences. */
fun initDataStore(exception: CorruptionException): UserPreferences = UserPreferences()

/** Reads and writes the Wire-encoded UserPreferences. */
object UserPreferencesSerializer : Serializer<UserPreferences> {
    override val defaultValue: UserPreferences get() = UserPreferences()

    override suspend fun readFrom(input: InputStream): UserPreferences =
        try {
            UserPreferences.ADAPTER.decode(input)
        } catch (e: java.io.IOException) {
            // Turning the IOException into a CorruptionException is what lets the corruption
            // handler replace the file, instead of the read simply failing.
            throw CorruptionException("Cannot read UserPreferences", e)
        }

    override suspend fun writeTo(t: UserPreferences, output: OutputStream) = UserPreferences.ADAPTER.encode(output, t)
}
