// Stand-in for the OTPless headless sign-in SDK's network models (no registry serves the SDK): called members only.
package com.otpless.v2.android.sdk.network.model

class Channel(val name: String? = null, val type: String? = null, val otpLength: Int? = null)

class ChannelConfig(val identifierType: String? = null, val channel: List<Channel>? = null)

class MerchantConfigResponse(val channelConfig: List<ChannelConfig>? = null, val isMFAEnabled: Boolean? = null)

class StateResponse(val state: String? = null)

class TimerSettings
