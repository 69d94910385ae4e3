package androidx.core.app;

/** Reaches NotificationCompat.Style's package-private title/summary fields for the copy unnamed/InboxStyle. */
public abstract class InboxStyleBridge extends NotificationCompat.Style {
    protected final CharSequence bigContentTitle() {
        return mBigContentTitle;
    }

    protected final CharSequence summaryText() {
        return mSummaryText;
    }

    protected final boolean summaryTextSet() {
        return mSummaryTextSet;
    }
}
