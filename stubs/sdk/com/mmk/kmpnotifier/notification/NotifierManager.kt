// Stand-in for KMPNotifier's local notifier (io.github.mirzemehdi:kmpnotifier, served by no registry here).
package com.mmk.kmpnotifier.notification

object NotifierManager {
    fun getLocalNotifier(): Notifier = Notifier()
}

class Notifier {
    fun notify(block: NotifierBuilder.() -> Unit) {
        NotifierBuilder().block()
    }
}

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
