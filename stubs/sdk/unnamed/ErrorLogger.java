// Stand-in for the MoEngage SDK's Logger companion as the first commit names it (ErrorLogger; the SDK is served by no registry): called members only.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ErrorLogger {
    public static final LoggerCompanion Companion = new LoggerCompanion();

    private ErrorLogger() {}

    public static final class LoggerCompanion {
        /** The SDK's default-argument form, logged through the default logger. */
        public static void log(LoggerCompanion companion, int level, Throwable throwable, Object tags, Function0 message, int mask) {
            Logger.log(Logger.DEFAULT, level, throwable, tags, message, mask);
        }

        public static void logDefault(LoggerCompanion companion, int level, Throwable throwable, Object tags, Function0 message, int mask) {
            log(companion, level, throwable, tags, message, mask);
        }

        public static void log$default(LoggerCompanion companion, int level, Throwable throwable, Object tags, Function0 message, int mask) {
            log(companion, level, throwable, tags, message, mask);
        }
    }
}
