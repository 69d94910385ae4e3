/*
 * Static wrapper that returns a notification's group alert behavior; the platform method exists
 * only from API 26, so callers must check the version first.
 */
package unnamed;

import android.app.Notification;

public class NotificationGroupHelper {

    private NotificationGroupHelper() {}

    public static int getGroupAlertBehavior(Notification notification) {
        return notification.getGroupAlertBehavior();
    }
}
