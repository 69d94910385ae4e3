/*
 * A PendingIntentResult built from a PendingIntent; it stores no fields.
 */
package unnamed;

import android.app.PendingIntent;

public final class PendingIntentHolder implements PendingIntentResult
{
    public PendingIntentHolder(final PendingIntent pendingIntent) {
    }
}
