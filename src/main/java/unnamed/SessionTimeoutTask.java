/*
 * Applies a session timeout: run stores timeoutMillis in the logger stream's timeoutSetting, then
 * logs that value through the event logger, both taken from the holder's Environment instance.
 */
package unnamed;
import unnamed.MeasurementShims.Environment;

import java.util.Objects;

public final class SessionTimeoutTask implements Runnable {

    public final long timeoutMillis;
    public final SessionHolder sessionHolder;

    public SessionTimeoutTask(SessionHolder sessionHolder, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        // requireNonNull makes a null holder fail here at construction rather than later inside
        // run.
        this.sessionHolder = Objects.requireNonNull(sessionHolder);
    }

    @Override
    public final void run() {

        Environment variables = sessionHolder.instance;
        LoggerStream variables2 = variables.loggerStream;
        Environment.checkStream(variables2);
        variables2.timeoutSetting.set(timeoutMillis);

        EventLogger variables3 = variables.eventLogger;
        Environment.checkLogger(variables3);
        variables3.logger.log(timeoutMillis, "Session timeout duration set");
    }

}
