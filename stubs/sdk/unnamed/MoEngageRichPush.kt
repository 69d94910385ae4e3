// Stand-ins for the MoEngage SDK's rich-notification widget models (the SDK is served by no registry): called members only.
package unnamed

import org.json.JSONObject

open class Widget(@JvmField val type: String, @JvmField val id: Int) {
    constructor(widget: Widget) : this(widget.type, widget.id)

    override fun toString(): String = "Widget(type=$type, id=$id)"
}

/** R8 name jg8 in the first commit. */
class ProgressbarProperties(properties: JSONObject) : WidgetProperties(properties)
