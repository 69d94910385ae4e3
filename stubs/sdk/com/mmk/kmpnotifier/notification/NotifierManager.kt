// Stand-in for KMPNotifier's local notifier (io.github.mirzemehdi:kmpnotifier, served by no registry here).
package com.mmk.kmpnotifier.notification

object NotifierManager {
    /** Without the library's platform notifier the local notifier only builds what it is given. */
    fun getLocalNotifier(): Notifier = object : Notifier {
        override fun showNotification(block: NotifierBuilder.() -> Unit) {
            NotifierBuilder().block()
        }
    }
}

/** The library's Notifier interface (the app's copy, unnamed.AndroidNotifier, implements it as showNotification). */
interface Notifier {
    fun showNotification(block: NotifierBuilder.() -> Unit)

    fun notify(block: NotifierBuilder.() -> Unit) = showNotification(block)

    /** A notification given whole: its id, title, body and payload go to the builder. */
    fun showNotification(content: NotificationContent) = showNotification {
        id = content.id
        title = content.title
        body = content.body
        payloadData = content.data
    }

    companion object {
        /** The payload key whose value becomes the launch intent's data URI. */
        const val URL_KEY = "URL"
    }
}

data class NotificationContent(val id: Int, val title: String, val body: String, val data: Map<String, String>)

class NotifierBuilder {
    var id: Int = 0
    var title: String = ""
    var body: String = ""
    var payloadData: Map<String, String> = emptyMap()
    var image: NotificationImage? = null
}

sealed class NotificationImage {
    data class Url(val url: String) : NotificationImage()
}
