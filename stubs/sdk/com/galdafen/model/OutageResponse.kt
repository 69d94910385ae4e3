// Stand-in for the payment gateway SDK's outage reply model (the SDK is served by no registry).
package com.galdafen.model

import kotlinx.serialization.Serializable

@Serializable
class OutageResponse
