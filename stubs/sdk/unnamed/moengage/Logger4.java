// Stand-in for the MoEngage SDK's Logger class as the first commit's InstanceFactory builds it (kind 19: tag, app id,
// targets), imported there: unnamed.Logger4 is the logger object stand-in. The SDK is served by no registry; called
// members only.
package unnamed.moengage;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.LogFilter;
import unnamed.LogFilterHolder;

public final class Logger4 {
    public static final LoggerCompanion Companion = new LoggerCompanion();
    public static final LogFilter defaultFilter = level -> true;
    public static final Lazy filterHolder = LazyKt.lazy(LogFilterHolder::new);

    public final String tag;
    public final String appId;
    public final Set targets;
    public final Set activeTargets = new CopyOnWriteArraySet();

    public Logger4(String tag, String appId, Set targets, Object marker) {
        this.tag = tag;
        this.appId = appId;
        this.targets = targets;
    }

    public static final class LoggerCompanion {
    }
}
