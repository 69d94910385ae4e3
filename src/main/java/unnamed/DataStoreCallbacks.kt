/*
 * Dispatches one function object on a mode fixed at construction: mode 0 logs the corruption with
 * the holder's store name and the current process id, then returns empty preferences; every other
 * mode returns a one-element list holding a SharedPreferences migration for that store name.
 */
package unnamed

import android.content.Context
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Callbacks of a [DataStoreHolder]'s preferences store: mode 0 handles a corruption by
 * starting from empty preferences, any other mode produces the SharedPreferences migrations.
 */
class DataStoreCallbacks(
    private val holder: DataStoreHolder,
    private val mode: Int
) : (Any) -> Any {

    override fun invoke(input: Any): Any {
        return when (mode) {
            0 -> {
                // The input must match the mode: anything other than a CorruptionException here,
                // or anything other than a Context below, throws ClassCastException.
                val exception = input as CorruptionException
                Log.w(
                    DataStoreHolder::class.simpleName,
                    "CorruptionException in " + holder.storeName + " DataStore running in process "
                        + Process.myPid(),
                    exception
                )
                emptyPreferences()
            }

            else -> {
                val context = input as Context
                listOf(SharedPreferencesMigration(context, holder.storeName))
            }
        }
    }
}
