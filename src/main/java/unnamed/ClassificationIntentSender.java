/*
 * Fires the intent carried by a TextClassification through an activity PendingIntent. On API 34
 * and above it sends through PendingIntentSender's background helper, and on lower levels it sends
 * directly. Any throwable is rethrown unchanged, without being wrapped.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.textclassifier.TextClassification;

public final class ClassificationIntentSender {

    public static final ClassificationIntentSender INSTANCE = new ClassificationIntentSender();

    private ClassificationIntentSender() {
    }

    public static void sendClassificationIntent(Context context, TextClassification textClassification) {
        try {
            String text = textClassification.getText();
            // The request code is the text's hashCode, or 0 for null text, so PendingIntents are
            // keyed per classified text.
            PendingIntent pendingIntentActivity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentSender pendingIntentSender = PendingIntentSender.instance;
                pendingIntentSender.getClass();
                PendingIntentSender.sendInBackground(pendingIntentActivity);
                return;
            }
            pendingIntentActivity.send();
        } catch (Throwable thrown) {
            // Checked exceptions such as a canceled PendingIntent pass through sneakyThrow; its
            // return value is never reached because it always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
