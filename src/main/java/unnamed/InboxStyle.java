package unnamed;

import android.app.Notification;
import android.os.Bundle;

import androidx.core.app.NotificationCompat$Builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class InboxStyle extends p47 {
    public final ArrayList lines = new ArrayList<>();

    public InboxStyle() {
    }

    public InboxStyle(NotificationCompat$Builder builder) {
        h(builder);
    }

    @Override
    public final void b(androidx.core.app.d builderAccessor) {
        Notification.Builder platformBuilder = builderAccessor.b_3;
        // The summary text is set only when d_3 is true. Lines are added in list order.
        Notification.InboxStyle bigContentTitle = new Notification.InboxStyle(platformBuilder).setBigContentTitle(this.b_3);
        if (this.d_3) {
            bigContentTitle.setSummaryText(this.c_3);
        }
        Iterator it = this.lines.iterator();
        while (it.hasNext()) {
            bigContentTitle.addLine((CharSequence) it.next());
        }
    }

    @Override
    public final void c(Bundle bundle) {
        super.c(bundle);
        // Removed after the parent writes its extras, so the saved bundle keeps no text lines.
        bundle.remove("android.textLines");
    }

    @Override
    public final String f() {
        return "androidx.core.app.NotificationCompat$InboxStyle";
    }

    @Override
    public final void g(Bundle bundle) {
        super.g(bundle);
        ArrayList arrayList = this.lines;
        // Cleared first, so repeated restores do not duplicate lines. A missing key leaves the
        // list empty.
        arrayList.clear();
        if (bundle.containsKey("android.textLines")) {
            Collections.addAll(arrayList, bundle.getCharSequenceArray("android.textLines"));
        }
    }
}
