/*
 * Names a playback session and, on API 31 or later, holds a LogSessionId that starts as none and
 * can be replaced only while it is still none. getSessionId() reads it under the instance lock.
 */
package unnamed;
import androidx.media3.common.util.Assertions;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class PlaybackSessionId {
    public static final PlaybackSessionId NONE = new PlaybackSessionId("");
    public static final PlaybackSessionId PRELOAD = new PlaybackSessionId("preload");
    public final String name;
    public final SessionIdHolder session;

    public static final class SessionIdHolder {
        public LogSessionId sessionId = LogSessionId.LOG_SESSION_ID_NONE;

        public final void setSessionId(LogSessionId logSessionId) {
            // Assertions.checkState is passed whether the current id still equals LogSessionId.LOG_SESSION_ID_NONE, so the check applies to
            // every later set.
            Assertions.checkState(this.sessionId.equals(LogSessionId.LOG_SESSION_ID_NONE));
            this.sessionId = logSessionId;
        }
    }

    public PlaybackSessionId(String name) {
        this.name = name;
        // LogSessionId exists only from API 31, so below that level the holder is null and
        // getSessionId() throws NullPointerException at getClass().
        this.session = Build.VERSION.SDK_INT >= 31 ? new SessionIdHolder() : null;
    }

    public final LogSessionId getSessionId() {
        LogSessionId sessionId;
        // The read happens while holding the lock on this object.
        synchronized (this) {
            SessionIdHolder session = this.session;
            session.getClass();
            sessionId = session.sessionId;
        }
        return sessionId;
    }
}
