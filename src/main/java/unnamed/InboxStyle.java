/*
 * Inbox notification style holding a list of text lines. apply copies the title, the summary when
 * one is set, and every line into a platform Notification.InboxStyle. The compat-extras methods
 * read lines from android.textLines and drop that key when writing.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class InboxStyle extends androidx.core.app.InboxStyleBridge {
    /**
     * Lines keep insertion order, which apply preserves; restoreFromCompatExtras replaces the
     * whole list.
     */
    public final ArrayList lines = new ArrayList<>();

    public InboxStyle() {
    }

    public InboxStyle(NotificationCompat.Builder builder) {
        setBuilder(builder);
    }

    @Override
    public final void apply(androidx.core.app.NotificationBuilderWithBuilderAccessor builderAccessor) {
        Notification.Builder platformBuilder = builderAccessor.getBuilder();
        // The summary text is added only when one was set. Lines are added in list order.
        Notification.InboxStyle bigContentTitle = new Notification.InboxStyle(platformBuilder).setBigContentTitle(bigContentTitle());
        if (summaryTextSet()) {
            bigContentTitle.setSummaryText(summaryText());
        }
        Iterator it = this.lines.iterator();
        while (it.hasNext()) {
            bigContentTitle.addLine((CharSequence) it.next());
        }
    }

    @Override
    public final void addCompatExtras(Bundle bundle) {
        super.addCompatExtras(bundle);
        // Removed after the superclass has written, so the written extras lack android.textLines
        // whatever the superclass put there.
        bundle.remove("android.textLines");
    }

    @Override
    public final String getClassName() {
        // Reports the NotificationCompat inner class name rather than this class's own name.
        return "androidx.core.app.NotificationCompat$InboxStyle";
    }

    @Override
    public final void restoreFromCompatExtras(Bundle bundle) {
        super.restoreFromCompatExtras(bundle);
        ArrayList arrayList = this.lines;
        // Cleared first so a repeated restore does not duplicate lines; without the key the list
        // ends empty.
        arrayList.clear();
        if (bundle.containsKey("android.textLines")) {
            Collections.addAll(arrayList, bundle.getCharSequenceArray("android.textLines"));
        }
    }
}
