/*
 * Shares one JSON configuration and Android logcat helpers. serialize encodes with the shared json
 * instance; if encoding throws, it logs the failure at level 1 and returns toString. logMessage
 * maps numeric levels to logcat calls and splits long debug and verbose text into chunks.
 */
@file:JvmName("JsonLog")

package unnamed

import android.util.Log

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import unnamed.Logger as LoggerReplace

@JvmField
val json: Json =
    Json {
        // Unknown keys make decoding fail, relaxed JSON syntax is accepted, and null properties
        // are left out of encoded output.
        ignoreUnknownKeys = false
        isLenient = true
        explicitNulls = false
    }

fun formatPairs(
    buff: String,
    values: List<KeyValue>,
): String {
    var line = buff
    for (value in values) {
        // Each pair is appended after buff as "{ key: value} ". For example, key a and value 1 add
        // "{ a: 1} ".
        line += "{ ${value.key}: "
        line += value.value
        line += "} "
    }
    return line
}

fun <T> serialize(
    serializer: KSerializer<T>,
    value: T,
): String {
    try {
        return json.encodeToString(serializer, value)
    } catch (e: SerializationException) {
        LoggerReplace.log(1, e) { "Failed to serialize object" }
        return value.toString()
    }
}

/**
 * Levels: 1 error, 2 warning, 3 info, 4 debug, 5 verbose. Blank messages are not logged.
 */
fun logMessage(
    logLevel: Int,
    tag: String,
    prefix: String,
    message: String,
    e: Throwable?,
) {
    var text = if (prefix.isNotBlank()) "$prefix $message" else message
    // A blank message is skipped even when a throwable is given, and levels outside 1 to 5 log
    // nothing.
    if (message.isNotBlank()) {
        when (logLevel) {
            1 -> if (e != null) Log.e(tag, text, e) else Log.e(tag, text)
            2 -> Log.w(tag, text)
            3 -> Log.i(tag, text)
            4 -> {
                // Long messages are written in chunks of 4000 characters.
                while (text.length > 4000) {
                    Log.println(Log.DEBUG, tag, text.substring(0, 4000))
                    text = text.substring(4000)
                }
                Log.println(Log.DEBUG, tag, text)
            }
            5 -> {
                while (text.length > 4000) {
                    Log.println(Log.VERBOSE, tag, text.substring(0, 4000))
                    text = text.substring(4000)
                }
                Log.println(Log.VERBOSE, tag, text)
            }
        }
    }
}
