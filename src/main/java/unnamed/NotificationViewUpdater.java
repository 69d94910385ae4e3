/*
 * Fills in parts of a notification's RemoteViews: the message line limits, a countdown chronometer
 * and a progress bar. The chronometer takes its colour from the message's style and its format
 * from a shared cache. Its base comes from the timer in the ProgressState given to the
 * constructor. The progress bar reads the same ProgressState, so both views reflect the state
 * supplied when the updater was built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.widget.RemoteViews;

import com.storymax.reels.shorts.R;

import kotlin.text.StringsKt;

import unnamed.push.*;
import unnamed.push.ActivityLogMessage;
import unnamed.push.ProgressState;

import org.jetbrains.annotations.NotNull;

public final class NotificationViewUpdater {

    public final Context context;

    public final NotificationConfig config;

    public final PrefsHolder prefs;

    public final SdkInstance2 repository;

    public final ProgressState progressState;

    public final RangeFormatter rangeFormatter;

    public NotificationViewUpdater(@NotNull Context context, @NotNull NotificationConfig config, @NotNull PrefsHolder prefs, @NotNull SdkInstance2 repository, @NotNull ProgressState progressState) {
        this.context = context;
        this.config = config;
        this.prefs = prefs;
        this.repository = repository;
        this.progressState = progressState;
        // The range formatter is built from the same repository, so both share one instance.
        this.rangeFormatter = new RangeFormatter(repository);
    }

    /**
     * Example: without the expanded layout, compact true and collapsed false set 10 lines.
     * Collapsed alone forces single-line mode with one line. With the expanded layout, only the
     * line count changes: 2, 9 or 11.
     */
    public static void setMessageLines(RemoteViews remoteViews, boolean compact, boolean collapsed) {
        if (DeviceUtils.hasExpandedLayout()) {
            remoteViews.setInt(R.id.message, "setMaxLines", collapsed ? 2 : compact ? 9 : 11);
            return;
        }
        if (collapsed) {
            remoteViews.setBoolean(R.id.message, "setSingleLine", true);
            remoteViews.setInt(R.id.message, "setMaxLines", 1);
        } else {
            remoteViews.setBoolean(R.id.message, "setSingleLine", false);
            remoteViews.setInt(R.id.message, "setMaxLines", compact ? 10 : 12);
        }
    }

    public final void setUpChronometer(RemoteViews remoteViews, ActivityLogMessage activityLogMessage) {
        // Countdown mode is set before any other check, so it applies even when no format is found
        // below.
        remoteViews.setChronometerCountDown(R.id.moEChronometer, true);
        this.rangeFormatter.getClass();
        ViewStyle style = activityLogMessage.style;
        ChronometerStyle chronometerStyle = null;
        if (style instanceof ChronometerStyle) {
            chronometerStyle = (ChronometerStyle) style;
        }
        if (chronometerStyle != null) {
            String color = chronometerStyle.textColor;
            // The colour is applied only for a ChronometerStyle with non-blank text.
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            if (color != null && !StringsKt.isBlank(color)) {
                remoteViews.setTextColor(R.id.moEChronometer, Color.parseColor(color));
            }
        }
        // With no format cached for this template key, the chronometer gets no base and both views
        // keep their visibility.
        String format = (String) MessageCache.chronometerFormats.get(activityLogMessage.template.formatKey);
        if (format != null) {
            Logger4.log(this.repository.logger(), 0, null, null, new BoundMessage(this, 15, format), 7);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            TimerSpec b2 = this.progressState.timer;
            // Chronometer bases are in the elapsedRealtime timebase, so the remaining time is
            // added to now. If remainingTime returns 60000, the base lies 60000 ms ahead and the
            // view counts down to it.
            long base = TimerUtils.remainingTime(b2.start, b2.end);
            // A result of -1 means no time is left to show, so neither view is made visible.
            if (base != -1) {
                remoteViews.setChronometer(R.id.moEChronometer, base + elapsedRealtime, format, true);
                // 0 is View.VISIBLE. The layout and the chronometer must both be shown for it to
                // appear.
                remoteViews.setViewVisibility(R.id.chronometerLayout, 0);
                remoteViews.setViewVisibility(R.id.moEChronometer, 0);
            }
        }
    }

    public final void setUpProgressBar(RemoteViews remoteViews) {
        // When canShowProgress is false, only a log entry is written and the views are left
        // untouched.
        if (!TimerUtils.canShowProgress(this.context)) {
            Logger4.log(this.repository.logger(), 4, null, null, new ReceiverMessage(this, 15), 6);
            return;
        }
        ProgressState state = this.progressState;
        // Any progress of -1 or lower hides the bar with View.GONE (8) and leaves the chronometer
        // layout as it was.
        if (state.progress <= -1) {
            remoteViews.setViewVisibility(R.id.moEProgressbar, 8);
            return;
        }
        remoteViews.setViewVisibility(R.id.chronometerLayout, 0);
        remoteViews.setViewVisibility(R.id.moEProgressbar, 0);
        // The bar is determinate with a maximum of 100, so progress is read as a percentage.
        remoteViews.setProgressBar(R.id.moEProgressbar, 100, state.progress, false);
    }
}
