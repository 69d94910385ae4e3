// Stand-ins for the MoEngage SDK's SdkStatus and BaseRequest models (the SDK is served by no registry): called members only.
package com.moengage.core.internal.model

import unnamed.JsonBuilder2

/** Whether the SDK is enabled for an instance. */
class SdkStatus(@JvmField val isEnabled: Boolean)

/** The fields every request to the SDK's server starts from; nothing here is sent. */
class BaseRequest(@JvmField val appId: String, @JvmField val defaultParams: JsonBuilder2)
