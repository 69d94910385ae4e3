/*
 * Wraps a JSON object, substituting a new empty one when none is given.
 */
package unnamed

import org.json.JSONObject

class JsonPayload(json: JSONObject? = null) {
    val json: JSONObject = json ?: JSONObject()
}
