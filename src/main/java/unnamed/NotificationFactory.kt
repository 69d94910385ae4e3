package unnamed

import android.app.Notification
import android.content.Context

import com.storymax.reels.shorts.R

class NotificationFactory(context: Context, actions: PendingIntentFactory) :
    NotificationBuilderBase(context, actions) {

    private val context = context
    private val actions = actions

    suspend fun buildNotification(payload: NotificationPayload.ExtraTextNotification): Notification {
        // A missing channel or tag becomes an empty string before checkKey, so checkKey never
        // receives null.
        val channelKey = payload.channel6 ?: ""
        NotificationBuilderBase.checkKey(channelKey)

        val categoryKey = payload.tag6 ?: ""
        NotificationBuilderBase.checkKey(categoryKey)

        val builder = createBuilder(payload)
        val subText = payload.subText

        // loadImage gets the builder and both keys through this lambda.
        val largeIfPresent = NotificationViewsLambda(this, builder, channelKey, categoryKey, payload, 4)
        loadImage(subText, R.drawable.notif_logo_60_80, largeIfPresent)

        // The timeout is set only when a timestamp is present; setTimeoutAfter takes milliseconds.
        payload.timestamp6?.let { ms ->
            builder.setTimeoutAfter(ms.toLong())
        }

        // A missing category is passed as an empty string.
        val pendingIntent = actions.create(
            payload.category ?: "",
            payload.summary6,
            payload.group6,
            null,
            context,
            payload.extras6
        )
        builder.setContentIntent(pendingIntent)

        val notification = builder.build()
        return notification
    }
}
