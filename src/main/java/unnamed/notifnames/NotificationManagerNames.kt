/*
 * Gives a notification manager short names for Firebase RemoteMessage getters, plus a factory
 * function for each NotificationData variant. The getters are one-line extensions that hold no
 * state. Each factory forwards its arguments by position to the matching nested NotificationData
 * constructor and adds defaults only for trailing parameters. The factories' parameter names, not
 * the constructors', decide what named call sites may write, while position decides where each
 * value lands.
 */
package unnamed.notifnames

// The names StoryTvNotificationManager uses (first commit) for what stands under other names:
// RemoteMessage's R8 members (served firebase-messaging: the getters), the notification data's
// constructor parameters as the manager passes them (NotificationData.kt names them otherwise),
// and the extra-text builder.

import android.os.Bundle
import com.ellevan.androidapp.core.feature.notification.data.NotificationButtonData
import com.google.firebase.messaging.RemoteMessage
import unnamed.NotificationData
import unnamed.PushNotificationBuilder2

/**
 * These are the notification payload's getters, and each may return null.
 */
val RemoteMessage.Notification.a: String? get() = title
val RemoteMessage.Notification.b: String? get() = body
val RemoteMessage.Notification.d: String? get() = tag
val RemoteMessage.Notification.e: String? get() = channelId
/**
 * This has the same name as the title property but is a function: n.a reads the title, while n.a()
 * returns the image Uri, which may be null.
 */
fun RemoteMessage.Notification.a() = imageUrl
/**
 * ttl is the message's time to live in seconds. X0 gives the message id, which may be null.
 */
fun RemoteMessage.Z0() = ttl
fun RemoteMessage.X0(): String? = messageId

typealias NotificationFactory2 = PushNotificationBuilder2

/**
 * Reads the variant's pinned flag under the name the manager uses.
 */
val NotificationData.PinnedNotification.isPinned get() = pinned

/**
 * Only isPinned and extras have defaults, false and null, so every other argument must be passed.
 * Each value lands in the constructor by position, so isPinned fills the slot right after onGoing.
 */
fun PinnedNotification(
    body: String, deepLink: String?, channelId: String?, title: String?, description: String?, smallIcon: String?,
    customSound: Long?, bannerImage: String?, showBadge: Boolean?, imageIcon: String?, customText: String?,
    onGoing: Boolean?, isPinned: Boolean = false, extras: Bundle? = null,
) = NotificationData.PinnedNotification(body, deepLink, channelId, title, description, smallIcon, customSound, bannerImage,
    showBadge, imageIcon, customText, onGoing, isPinned, extras)

/**
 * Takes the positive and then the negative button before onGoing. Unlike the pinned factory, it
 * has no pinned flag.
 */
fun DualButtonNotification(
    body: String, deepLink: String?, channelId: String?, title: String?, description: String?, smallIcon: String?,
    customSound: Long?, bannerImage: String?, showBadge: Boolean?, imageIcon: String?, customText: String?,
    positiveButton: NotificationButtonData?, negativeButton: NotificationButtonData?, onGoing: Boolean?, extras: Bundle? = null,
) = NotificationData.DualButtonNotification(body, deepLink, channelId, title, description, smallIcon, customSound, bannerImage,
    showBadge, imageIcon, customText, positiveButton, negativeButton, onGoing, extras)

/**
 * SingleButtonNotification and PlainNotification take the very same parameter list, so only the
 * function picked decides which variant is built.
 */
fun SingleButtonNotification(
    body: String, deepLink: String?, channelId: String?, title: String?, description: String?, smallIcon: String?,
    customSound: Long?, bannerImage: String?, showBadge: Boolean?, imageIcon: String?, customText: String?,
    button: NotificationButtonData?, onGoing: Boolean?, extras: Bundle? = null,
) = NotificationData.SingleButtonNotification(body, deepLink, channelId, title, description, smallIcon, customSound, bannerImage,
    showBadge, imageIcon, customText, button, onGoing, extras)

fun PlainNotification(
    body: String, deepLink: String?, channelId: String?, title: String?, description: String?, smallIcon: String?,
    customSound: Long?, bannerImage: String?, showBadge: Boolean?, imageIcon: String?, customText: String?,
    button: NotificationButtonData?, onGoing: Boolean?, extras: Bundle? = null,
) = NotificationData.PlainNotification(body, deepLink, channelId, title, description, smallIcon, customSound, bannerImage,
    showBadge, imageIcon, customText, button, onGoing, extras)

/**
 * Here onGoing sits between hint and positiveButton, not at the end. The two extra-text factories
 * below share this exact order.
 */
fun ReplyNotification(
    body: String, deepLink: String?, channelId: String?, title: String?, description: String?, smallIcon: String?,
    customSound: Long?, bannerImage: String?, showBadge: Boolean?, imageIcon: String?, customText: String?,
    sendButton: NotificationButtonData?, hint: String?, onGoing: Boolean?, positiveButton: NotificationButtonData?, extras: Bundle? = null,
) = NotificationData.ReplyNotification(body, deepLink, channelId, title, description, smallIcon, customSound, bannerImage,
    showBadge, imageIcon, customText, sendButton, hint, onGoing, positiveButton, extras)

fun ExtraTextNotification(
    body: String, deepLink: String?, channelId: String?, title: String?, description: String?, smallIcon: String?,
    customSound: Long?, bannerImage: String?, showBadge: Boolean?, imageIcon: String?, customText: String?,
    sendButton: NotificationButtonData?, hint: String?, onGoing: Boolean?, positiveButton: NotificationButtonData?, extras: Bundle? = null,
) = NotificationData.ExtraTextNotification(body, deepLink, channelId, title, description, smallIcon, customSound, bannerImage,
    showBadge, imageIcon, customText, sendButton, hint, onGoing, positiveButton, extras)

/**
 * Takes the same parameters as ExtraTextNotification, so the function chosen alone selects the
 * variant class.
 */
fun ExtraTextVariantNotification(
    body: String, deepLink: String?, channelId: String?, title: String?, description: String?, smallIcon: String?,
    customSound: Long?, bannerImage: String?, showBadge: Boolean?, imageIcon: String?, customText: String?,
    sendButton: NotificationButtonData?, hint: String?, onGoing: Boolean?, positiveButton: NotificationButtonData?, extras: Bundle? = null,
) = NotificationData.ExtraTextVariantNotification(body, deepLink, channelId, title, description, smallIcon, customSound, bannerImage,
    showBadge, imageIcon, customText, sendButton, hint, onGoing, positiveButton, extras)
