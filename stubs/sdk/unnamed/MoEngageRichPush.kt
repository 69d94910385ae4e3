// Stand-ins for the MoEngage SDK's rich-notification widget models (the SDK is served by no registry): called members only.
package unnamed

import org.json.JSONObject

open class Widget(@JvmField val type: String, @JvmField val id: Int) {
    constructor(widget: Widget) : this(widget.type, widget.id)

    override fun toString(): String = "Widget(type=$type, id=$id)"
}

/** R8 name jg8 in the first commit. */
class ProgressbarProperties(properties: JSONObject) : WidgetProperties(properties)

/** The rich-notification Style (R8 name tfa in the first commit): a widget's background colour. */
open class BackgroundStyle(private val backgroundColor: String) : unnamed.push.ViewStyle {
    open fun getBackgroundColor(): String = backgroundColor

    override fun toString(): String = "Style(backgroundColor='$backgroundColor')"
}

/** A template's card (the SDK's rich-notification Card). */
class TemplateCard

/** The push module's notification action handler. */
class PushActionHandler

/** The rich-notification module's observer; its log lines name its companion. */
class RichNotificationObserver {
    companion object
}

/** The push module's template state, as the notification handler logs it. */
class TemplateState

/** The push module's notification handler (R8-merged name PermissionStateListener in the first commit). */
class PermissionStateListener(@JvmField val context: android.content.Context)

/** The push module's notification click action (R8 name v4 in the first commit). */
open class PushAction(@JvmField val actionType: String, @JvmField val payload: org.json.JSONObject?) {
    constructor(action: PushAction) : this(action.actionType, action.payload)

    override fun toString(): String = "Action(actionType='$actionType', payload=$payload)"
}
