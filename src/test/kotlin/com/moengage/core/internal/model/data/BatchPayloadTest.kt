/*
 * Checks that a BatchPayload serializes to the server's JSON field names and decodes back to an
 * equal object. The fixture is encoded with the default Json, parsed as a generic tree so each
 * value can be looked up by its wire key, and then decoded again from the same text.
 */
package com.moengage.core.internal.model.data

import com.moengage.core.internal.model.network.data.DeviceTrackingPreference
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class BatchPayloadTest {
    /**
     * One view, one device attribute and a metadata block with a session and a device preference,
     * so each nested serializer takes part; the batch number 7 must come out under b_num.
     */
    private val batch = BatchPayload(
        viewsCount = 1,
        viewsInfo = listOf(ViewInfo("PLAY", "{\"id\":1}", eventGTime = "1700000000000", eventLTime = "1:1:2024:0:0:0", nonInteractiveEvent = 1)),
        meta = BatchMetaData("bid-1", "2024-01-01T00:00:00.000Z", 7, session = BatchSession("s-1", "2024-01-01T00:00:00.000Z"),
            devicePreferences = DeviceTrackingPreference(true)),
        device = Device(listOf(DeviceAttributeDataPoint("os", "android", trackedTime = 5L))),
    )

    @Test
    fun batchIsWrittenUnderTheServerKeysAndReadsBackEqual() {
        val text = Json.encodeToString(BatchPayload.serializer(), batch)
        val json = Json.parseToJsonElement(text).jsonObject

        val meta = json.getValue("meta").jsonObject
        assertEquals("7", meta.getValue("b_num").jsonPrimitive.content)
        assertEquals("2024-01-01T00:00:00.000Z", meta.getValue("request_time").jsonPrimitive.content)
        assertEquals("true", meta.getValue("dev_pref").jsonObject.getValue("e_t_p").jsonPrimitive.content)
        assertEquals("s-1", meta.getValue("session").jsonObject.getValue("session_id").jsonPrimitive.content)
        val view = json.getValue("viewsInfo").jsonArray.single().jsonObject
        assertEquals("PLAY", view.getValue("EVENT_ACTION").jsonPrimitive.content)
        assertEquals("1", view.getValue("N_I_E").jsonPrimitive.content)
        val attribute = json.getValue("device").jsonObject.getValue("custom_attributes").jsonArray.single().jsonObject
        assertEquals("android", attribute.getValue("value").jsonPrimitive.content)
        // The attribute object must have no attributeDataType key at all, not merely one holding
        // null.
        assertFalse(attribute.containsKey("attributeDataType"))

        // Equality must hold even though attributeDataType is not written, so the fixture's value
        // for it has to match what decoding fills in on its own.
        assertEquals(batch, Json.decodeFromString(BatchPayload.serializer(), text))
    }
}
