/*
 * Device and ad-tracking details; only the six OS and hardware fields are required, the rest
 * default to null.
 */
package unnamed

data class DeviceInfo(
    val osVersion: String,
    val osApiLevel: Int,
    val name: String,
    val model: String,
    val product: String,
    val manufacturer: String,
    val carrier: String? =null,
    val densityDpi: Int?=null,
    val width: Int?=null,
    val height: Int?=null,
    val gaid: String? = null,
    val isLimitedAdTracking:Int ?=null,
    val androidId: String? = null
)
