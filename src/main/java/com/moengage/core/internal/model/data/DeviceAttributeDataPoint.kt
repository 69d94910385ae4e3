package com.moengage.core.internal.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.AttributeType
import unnamed.DataType
import unnamed.INFlutterAttributeValueSerializer

/**
 * Data class representing a device attribute data point.
 *
 * @property attributeName The name of the attribute.
 * @property attributeValue The value of the attribute.
 * @property attributeType The type of the attribute if applicable, otherwise null.
 * @property attributeDataType The data type of the attribute; not serialized.
 * @property trackedTime The time the attribute was tracked.
 */
@Serializable
data class DeviceAttributeDataPoint(
    @SerialName("name")
    val attributeName: String,

    @SerialName("value")
    @Serializable(INFlutterAttributeValueSerializer::class)
    val attributeValue: Any,

    @SerialName("type")
    val attributeType: AttributeType? = null,

    @Transient
    val attributeDataType: DataType = DataType.STRING,

    @SerialName("gmt_ts")
    val trackedTime: Long
)
