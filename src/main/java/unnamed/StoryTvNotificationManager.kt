/*
 * Turns an incoming Firebase push message into one of several NotificationData variants and posts
 * it through the Android NotificationManager. parseRemoteMessage flattens the message's data map
 * to JSON, decodes it into DefaultParams and hands it to buildNotificationData.
 * buildNotificationData picks a variant from the numeric type in c0() and fills shared fields from
 * both the message's notification part and the decoded params. showNotification then makes sure a
 * channel exists, picks a builder class for the variant and posts the built Notification under a
 * random id. Decoding failures become a null result, and posting failures are caught and printed
 * rather than thrown.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.google.firebase.messaging.RemoteMessage
import com.ellevan.androidapp.core.feature.notification.data.DefaultParams
import com.ellevan.androidapp.core.feature.notification.data.NotificationButtonData

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

import unnamed.NotificationData.DualButtonNotification
import unnamed.NotificationData.ExtraTextNotification
import unnamed.NotificationData.ExtraTextVariantNotification
import unnamed.NotificationData.PinnedNotification
import unnamed.NotificationData.PlainNotification
import unnamed.NotificationData.ReplyNotification
import unnamed.NotificationData.SingleButtonNotification
import unnamed.RandomNumbers.randomNumber
import unnamed.RandomNumbers.randomNumberString
import unnamed.notifnames.*

class StoryTvNotificationManager(
    val context: Context,
    private val apiClient: ApiClient,
    val dataStoreManager: DataStoreManager,
) {

    companion object {
        /**
         * When there are params and h0() yields a value, that value wins. Otherwise the badge is
         * shown only when the given badge string is null or empty. For example, null params with
         * badge "3" give false, and null params with badge null give true.
         */
        private fun DefaultParams?.shouldShowBadge(badge: String?): Boolean {
            return this?.h0() ?: badge.isNullOrEmpty()
        }

        /**
         * Picks a duration in milliseconds: a positive milliseconds value wins, else positive
         * seconds are scaled by 1000, else null. Example: (5, 0) gives 5000, (5, 200) gives 200,
         * (0, -1) gives null, and (3, -1) gives 3000 because the milliseconds check needs a value
         * above zero.
         */
        fun toMillis(seconds: Int, milliseconds: Long): Long? {
            if (seconds > 0 || milliseconds > 0) {
                if (milliseconds > 0) {
                    return milliseconds
                } else {
                    return seconds.toLong() * 1000
                }
            } else {
                return null
            }
        }
    }

    // Looked up once on first use. The safe cast means a missing service leaves this null, and
    // every call made through it below then does nothing.
    private val notificationManager: NotificationManager? by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    }

    private fun notifyNotification(
        notification: Notification,
        notificationId: Int? = null
    ) {
        // With no id given, a fresh randomNumber() is used, so two such calls normally post
        // separate notifications rather than replacing each other. Passing the same id twice
        // replaces the earlier notification.
        notificationId?.let {
            notificationManager?.notify(it, notification)
        } ?: kotlin.run {
            notificationManager?.notify(
                randomNumber(),
                notification
            )
        }
    }

    // Channels exist only from API 26, so older devices skip the whole body. The existing channel
    // is looked up by treating the notification's title as the channel id, and the new channel is
    // created under that same title.
    private fun ensureNotificationChannel(gf: NotificationData?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                notificationManager?.notificationChannels?.firstOrNull { it.id == gf?.title }

            // Name priority is an existing channel's non-empty name, then the notification's body,
            // then "Default". On the create path the first option never applies because channel is
            // null there.
            val name = when {
                channel?.name?.isNotEmpty() == true -> {
                    channel.name
                }

                gf?.body?.isNotEmpty() == true -> {
                    gf.body
                }

                else -> {
                    "Default"
                }
            }
            // A missing channel is created with high importance and badges on. An existing one is
            // re-registered only when its badge flag is off, after switching that flag on.
            if (channel == null) {
                val newChannel = NotificationChannel(
                    gf?.title,
                    name,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    description = "StoryTV notification"
                    setShowBadge(true)
                }
                notificationManager?.createNotificationChannel(newChannel)
            } else {
                if (!channel.canShowBadge()) {
                    channel.setShowBadge(true)
                    notificationManager?.createNotificationChannel(channel)
                }
            }
        }
    }

    // ignoreUnknownKeys lets the push data carry keys that DefaultParams has no field for without
    // failing. isLenient accepts relaxed JSON, such as unquoted strings, in the button payloads
    // decoded below.
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    // Returns null on any exception, so callers see one null result for every failure. This covers
    // a DefaultParams decode failure and an unreadable button payload thrown from
    // buildNotificationData.
    fun parseRemoteMessage(
        remoteMessage: RemoteMessage,
        bundle: Bundle?
    ): NotificationData? {
        return try {
            // The data map is first encoded as a JSON object of string keys and string values,
            // then decoded into DefaultParams through its serializer rather than by reading keys
            // by hand.
            val defaultParams = json.decodeFromJsonElement<DefaultParams>(
                json.encodeToJsonElement(
                    MapSerializer(String.serializer().nullable, String.serializer()),
                    remoteMessage.data.mapValues { it.value.toString() }
                )
            )

            Log.d(
                "StoryTvNotificationManager", "deserializeNotificationData: defaultParams $defaultParams"
            )

            return buildNotificationData(defaultParams, remoteMessage, bundle)
        } catch (e: Exception) {
            null
        }
    }

    fun buildNotificationData(
        defaultParams: DefaultParams?,
        remoteMessage: RemoteMessage?,
        bundle: Bundle?
    ): NotificationData? {
        // Nothing is built when both Y() on the params and a on the message's notification part
        // are null or empty.
        if (defaultParams?.Y().isNullOrEmpty() && remoteMessage?.notification?.a.isNullOrEmpty()) {
            return null
        }
        // Parsed to Int when c0() is numeric, otherwise set to the string "default", which no
        // numbered branch below matches. For example, "3" selects SingleButtonNotification, while
        // "x" or a missing value ends in the else branch.
        val notificationType = (defaultParams?.c0()?.toIntOrNull() ?: "default")
        val contentType = defaultParams?.U() ?: "default"
        // Values from the message's notification part take precedence over the params. An empty
        // string is the last resort, so title and body are never null.
        val title = remoteMessage?.notification?.a ?: defaultParams?.Y() ?: ""
        val body = remoteMessage?.notification?.b ?: defaultParams?.y() ?: ""
        val largeIcon = remoteMessage?.notification?.a()?.toString() ?: defaultParams?.K()
        val notificationPriority = remoteMessage?.Z0() ?: 0
        val sound = defaultParams?.a0()
        // Z0() from the message is passed as seconds and a0() as milliseconds. So Z0() of 10 with
        // no a0() gives 10000, and both absent give null.
        val timezone = toMillis(notificationPriority, sound ?: 0L)
        val image = defaultParams?.Q()

        // The chain ends in randomNumberString(), so the tag is never null even when neither
        // source supplies one.
        val tag = remoteMessage?.notification?.e ?: defaultParams?.C() ?: randomNumberString()

        val channelId = defaultParams?.E() ?: "Default"
        val badgeCount = remoteMessage?.notification?.d

        // The badge decision combines the params' own flag with d from the message's notification
        // part, following the rule in shouldShowBadge.
        val badge = defaultParams.shouldShowBadge(badgeCount)

        val action = defaultParams?.A()

        // An empty w() is treated the same as a missing one, so in both cases the fallback X0()
        // from the message is used.
        val url = defaultParams?.w()?.takeIf { it.isNotEmpty() }
            ?: remoteMessage?.X0()

        val onGoing = defaultParams?.j0() ?: false

        // Every branch passes the same shared fields under the same parameter names. Only the
        // variant class and its button, hint and pinned fields differ.
        val gf: NotificationData =
            when (notificationType) {
                // Type 1 sets isPinned to true, while the else branch builds the same class
                // without setting it.
                1 -> PinnedNotification(
                    body = contentType,
                    deepLink = tag,
                    channelId = channelId,
                    title = title,
                    description = body,
                    smallIcon = largeIcon,
                    customSound = timezone,
                    bannerImage = image,
                    showBadge = badge,
                    imageIcon = action,
                    customText = url,
                    onGoing = onGoing,
                    isPinned = true,
                    extras = bundle,
                )

                2 -> DualButtonNotification(
                    body = contentType,
                    deepLink = tag,
                    channelId = channelId,
                    title = title,
                    description = body,
                    smallIcon = largeIcon,
                    customSound = timezone,
                    bannerImage = image,
                    showBadge = badge,
                    imageIcon = action,
                    customText = url,
                    positiveButton = defaultParams?.O()?.let {
                        // This decode is not wrapped in try, so a malformed button string throws
                        // here. Through parseRemoteMessage, the whole result then becomes null.
                        json.decodeFromString<NotificationButtonData?>(it)
                    },
                    negativeButton = defaultParams?.I()?.let {
                        json.decodeFromString<NotificationButtonData?>(it)
                    },
                    onGoing = onGoing,
                    extras = bundle,
                )

                3 -> SingleButtonNotification(
                    body = contentType,
                    deepLink = tag,
                    channelId = channelId,
                    title = title,
                    description = body,
                    smallIcon = largeIcon,
                    customSound = timezone,
                    bannerImage = image,
                    showBadge = badge,
                    imageIcon = action,
                    customText = url,
                    button = defaultParams?.I()?.let {
                        json.decodeFromString<NotificationButtonData?>(it)
                    },
                    onGoing = onGoing,
                    extras = bundle,
                )

                4 -> PlainNotification(
                    body = contentType,
                    deepLink = tag,
                    channelId = channelId,
                    title = title,
                    description = body,
                    smallIcon = largeIcon,
                    customSound = timezone,
                    bannerImage = image,
                    showBadge = badge,
                    imageIcon = action,
                    customText = url,
                    button = defaultParams?.I()?.let {
                        json.decodeFromString<NotificationButtonData?>(it)
                    },
                    onGoing = onGoing,
                    extras = bundle,
                )

                // Types 5 to 7 differ only in the class built. In each, I() fills sendButton and
                // O() fills positiveButton.
                5 -> {
                    val button = defaultParams?.I()?.let {
                        json.decodeFromString<NotificationButtonData?>(it)
                    }
                    val hint = defaultParams?.W()
                    val sendButton =
                        try {
                            // A missing O() is decoded as an empty string, which fails and is
                            // caught. This leaves positiveButton null instead of failing the whole
                            // notification.
                            json.decodeFromString(
                                NotificationButtonData.serializer(),
                                defaultParams?.O() ?: "",
                            )
                        } catch (e: Exception) {
                            null
                        }

                    ReplyNotification(
                        body = contentType,
                        deepLink = tag,
                        channelId = channelId,
                        title = title,
                        description = body,
                        smallIcon = largeIcon,
                        customSound = timezone,
                        bannerImage = image,
                        showBadge = badge,
                        imageIcon = action,
                        customText = url,
                        sendButton = button,
                        hint = hint,
                        onGoing = onGoing,
                        positiveButton = sendButton,
                        extras = bundle,
                    )
                }

                6 -> {
                    val button = defaultParams?.I()?.let {
                        json.decodeFromString<NotificationButtonData?>(it)
                    }
                    val hint = defaultParams?.W()
                    val sendButton =
                        try {
                            json.decodeFromString(
                                NotificationButtonData.serializer(),
                                defaultParams?.O() ?: "",
                            )
                        } catch (e: Exception) {
                            null
                        }

                    ExtraTextNotification(
                        body = contentType,
                        deepLink = tag,
                        channelId = channelId,
                        title = title,
                        description = body,
                        smallIcon = largeIcon,
                        customSound = timezone,
                        bannerImage = image,
                        showBadge = badge,
                        imageIcon = action,
                        customText = url,
                        sendButton = button,
                        hint = hint,
                        onGoing = onGoing,
                        positiveButton = sendButton,
                        extras = bundle,
                    )
                }

                7 -> {
                    val button = defaultParams?.I()?.let {
                        json.decodeFromString<NotificationButtonData?>(it)
                    }
                    val hint = defaultParams?.W()
                    val sendButton =
                        try {
                            json.decodeFromString(
                                NotificationButtonData.serializer(),
                                defaultParams?.O() ?: "",
                            )
                        } catch (e: Exception) {
                            null
                        }

                    ExtraTextVariantNotification(
                        body = contentType,
                        deepLink = tag,
                        channelId = channelId,
                        title = title,
                        description = body,
                        smallIcon = largeIcon,
                        customSound = timezone,
                        bannerImage = image,
                        showBadge = badge,
                        imageIcon = action,
                        customText = url,
                        sendButton = button,
                        hint = hint,
                        onGoing = onGoing,
                        positiveButton = sendButton,
                        extras = bundle,
                    )
                }

                else -> {
                    // Reached for any unmatched type, including the "default" string. isPinned is
                    // left at the class's own default.
                    PinnedNotification(
                        body = contentType,
                        deepLink = tag,
                        channelId = channelId,
                        title = title,
                        description = body,
                        smallIcon = largeIcon,
                        customSound = timezone,
                        bannerImage = image,
                        showBadge = badge,
                        imageIcon = action,
                        customText = url,
                        onGoing = onGoing,
                        extras = bundle,
                    )
                }
            }
        // Logs the chosen variant with all its fields before returning it.
        Log.d("StoryTvNotificationManager", "getNotificationDataWithType: $gf")
        return gf
    }

    // Must be called from a coroutine. The channel step runs before any building, so the channel
    // exists by the time the notification is posted.
    suspend fun showNotification(notification: NotificationData) {
        try {
            ensureNotificationChannel(notification)

            // Each listed subtype gets its own builder. A value of any subtype not listed here
            // matches no branch, and nothing is posted.
            when (val gf = notification) {
                is ReplyNotification -> {
                    // The same random id goes to the builder and to notifyNotification, so the
                    // builder holds the id the notification will be posted under.
                    val notificationId = randomNumber()
                    val brd = PushNotificationBuilder(
                        context = context,
                        notificationId = notificationId,
                        apiClient = apiClient,
                    ).buildNotification(gf)
                    notifyNotification(
                        notification = brd,
                        notificationId = notificationId
                    )
                }

                is ExtraTextNotification -> {
                    // Here the id is drawn but not passed to the builder; it only decides the slot
                    // the notification is posted in.
                    val notificationId = randomNumber()
                    val brd =
                        NotificationFactory2(
                            context = context,
                            apiClient = apiClient,
                        ).buildNotification(gf)
                    notifyNotification(
                        notification = brd,
                        notificationId = notificationId
                    )
                }

                is ExtraTextVariantNotification -> {
                    val notificationId = randomNumber()
                    val brd =
                        NotificationFactory(
                            context = context,
                            apiClient = apiClient,
                        ).buildNotification(gf)
                    notifyNotification(
                        notification = brd,
                        notificationId = notificationId
                    )
                }

                is SingleButtonNotification -> {
                    val notificationId = randomNumber()
                    val brd =
                        ImageNotificationBuilder(
                            context = context,
                            notificationId = notificationId,
                            apiClient = apiClient,
                        ).buildNotification(gf)

                    notifyNotification(
                        notification = brd,
                        notificationId = notificationId
                    )
                }

                is DualButtonNotification -> {
                    val notificationId = randomNumber()
                    val brd =
                        ButtonNotificationBuilder(
                            context = context,
                            notificationId = notificationId,
                            apiClient = apiClient,
                        ).buildNotification(gf)

                    notifyNotification(
                        notification = brd,
                        notificationId = notificationId
                    )
                }

                is PlainNotification -> {
                    val notificationId = randomNumber()
                    val brd =
                        BigTextNotificationBuilder(
                            context = context,
                            notificationId = notificationId,
                            apiClient = apiClient,
                        ).buildNotification(gf)
                    notifyNotification(
                        notification = brd,
                        notificationId = notificationId,
                    )
                }

                is PinnedNotification -> {
                    // No id is passed, so notifyNotification draws its own random one.
                    val brd =
                        BasicNotificationBuilder(
                            context = context,
                            apiClient = apiClient,
                            isPinned = gf.isPinned
                        ).buildNotification(gf)
                    notifyNotification(notification = brd)
                }
            }
        } catch (e: Exception) {
            // Any failure in building or posting is swallowed after the stack trace is printed.
            // The caller gets no signal that the notification was not shown.
            e.message
            e.printStackTrace()
        }
    }
}
