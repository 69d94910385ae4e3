// Bridge in ktor-client-logging's own package: LoggerJvmKt's private getAndroidLogger (the
// body of ANDROID_delegate$lambda$0), written as the library's (javap -c, ktor 3.3.1); it builds the package-private
// LogcatLogger. For MessageSupplier.java variant 21, in place of calling the private lambda by reflection.
package io.ktor.client.plugins.logging;

import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLoggerFactory;

public final class LoggerJvmBridge {
    private LoggerJvmBridge() {
    }

    public static Logger androidLogger() {
        Logger logger = LoggerJvmKt.getDEFAULT(Logger.Companion);
        Class<?> logClass;
        try {
            logClass = Class.forName("android.util.Log");
        } catch (ClassNotFoundException e) {
            return new MessageLengthLimitingLogger(4000, 3000, logger);
        }
        if (!(LoggerFactory.getILoggerFactory() instanceof NOPLoggerFactory)) {
            return new MessageLengthLimitingLogger(4000, 3000, logger);
        }
        return new MessageLengthLimitingLogger(4000, 3000, new LogcatLogger(logClass, logger));
    }
}
