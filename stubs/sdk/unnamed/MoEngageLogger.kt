// Stand-in for the MoEngage SDK's Logger (the SDK is served by no registry), plus the first commit's made-up names for it
// (Logger4, LogHelper, ErrorLogger, SdkLogger) and its log-message lambdas (LogLine and its named kinds): called members only.
package unnamed

import android.util.Log

/** Levels as in the SDK: 1 error, 2 warn, 3 info, 4 debug, 5 verbose. */
class Logger(private val tag: String = "MoEngage") {
    fun log(level: Int = 5, throwable: Throwable? = null, message: () -> String) = print(level, throwable, message)

    fun print(level: Int = 5, throwable: Throwable? = null, message: () -> String) {
        val priority = when (level) { 1 -> Log.ERROR; 2 -> Log.WARN; 3 -> Log.INFO; 4 -> Log.DEBUG; else -> Log.VERBOSE }
        try {
            Log.println(priority, tag, message() + if (throwable != null) "\n" + Log.getStackTraceString(throwable) else "")
        } catch (e: Throwable) {
            // A failing message never breaks the caller.
        }
    }

    companion object {
        @JvmField val DEFAULT = Logger()

        fun log(level: Int = 5, throwable: Throwable? = null, message: () -> String) = DEFAULT.print(level, throwable, message)

        fun print(level: Int = 5, throwable: Throwable? = null, message: () -> String) = DEFAULT.print(level, throwable, message)

        /** The SDK's default-argument form: mask bit 0 leaves the level, bit 1 the throwable unset. */
        @JvmStatic
        fun log(logger: Logger, level: Int, throwable: Throwable?, tags: Any?, message: () -> String, mask: Int) =
            logger.print(if (mask and 1 != 0) 5 else level, if (mask and 2 != 0) null else throwable, message)
    }
}

object Logger4 {
    /** The first commit reaches the SDK's default-argument form as Logger4.Companion.log$default. */
    @JvmField val Companion: ErrorLogger.LoggerCompanion = ErrorLogger.Companion

    fun print(level: Int = 5, throwable: Throwable? = null, message: () -> String) = Logger.DEFAULT.print(level, throwable, message)

    fun log(logger: Logger, level: Int = 5, throwable: Throwable? = null, message: () -> String) = logger.print(level, throwable, message)

    @JvmStatic
    fun log(logger: Logger, level: Int, throwable: Throwable?, tags: Any?, message: () -> String, mask: Int) =
        Logger.log(logger, level, throwable, tags, message, mask)

    /** The same, as the first commit's Java calls it. */
    @JvmStatic @JvmName("logDefault")
    fun logDefaultForJava(logger: Logger, level: Int, throwable: Throwable?, tags: Any?, message: () -> String, mask: Int) =
        Logger.log(logger, level, throwable, tags, message, mask)

    @JvmStatic @JvmName("log\$default")
    fun logDefault(logger: Logger, level: Int, throwable: Throwable?, tags: Any?, message: () -> String, mask: Int) =
        Logger.log(logger, level, throwable, tags, message, mask)
}

object LogHelper {
    @JvmStatic
    fun log(logger: Logger, level: Int, throwable: Throwable?, tags: Any?, message: () -> String, mask: Int) =
        Logger.log(logger, level, throwable, tags, message, mask)

    fun print(logger: Logger, level: Int, throwable: Throwable?, tags: Any?, message: () -> String, mask: Int) =
        Logger.log(logger, level, throwable, tags, message, mask)
}

object SdkLogger {
    fun log(level: Int = 5, throwable: Throwable? = null, message: () -> String) = Logger.DEFAULT.print(level, throwable, message)
}

/** A log message naming its caller and the step it logs. */
open class LogLine(private vararg val parts: Any?) : () -> String {
    override fun invoke(): String =
        parts.joinToString(" ") { if (it is Number || it is String) it.toString() else it?.javaClass?.simpleName ?: "null" }
}

class SyncLogMessage(vararg parts: Any?) : LogLine(*parts)
class UlinkSyncMessage(vararg parts: Any?) : LogLine(*parts)
class EventMessage(vararg parts: Any?) : LogLine(*parts)
class TrackerMessage(vararg parts: Any?) : LogLine(*parts)
class DualArgMessage(vararg parts: Any?) : LogLine(*parts)
class EventSizeMessage(vararg parts: Any?) : LogLine(*parts)
class MigrationStartMessage(vararg parts: Any?) : LogLine(*parts)
class MigrationFailureMessage(vararg parts: Any?) : LogLine(*parts)
class LogMessage(vararg parts: Any?) : LogLine(*parts)
class KeyedLogMessage(vararg parts: Any?) : LogLine(*parts)
class BuilderLogMessage(vararg parts: Any?) : LogLine(*parts)
class PreferenceLogMessage(vararg parts: Any?) : LogLine(*parts)
