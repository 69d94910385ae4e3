/*
 * Sends a PendingIntent with options that allow a background activity start; if the intent was
 * cancelled, the error is logged under the TextClassification tag and not rethrown.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.util.Log;

public final class PendingIntentSender {
	public static final PendingIntentSender instance = new PendingIntentSender();

	private PendingIntentSender() {
	}

	public static void sendInBackground(PendingIntent pendingIntent) {
		try {
			pendingIntent.send(android.app.ActivityOptions.makeBasic()
					.setPendingIntentBackgroundActivityStartMode(
							ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
					.toBundle());
		} catch (PendingIntent.CanceledException e2) {
			Log.e("TextClassification",
					"error sending pendingIntent: " + pendingIntent + " error: " + e2);
		}
	}
}
