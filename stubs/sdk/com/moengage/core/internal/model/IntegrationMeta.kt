// Stand-in for the MoEngage SDK's model classes of this package (the SDK is served by no registry): called members only.
package com.moengage.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
class IntegrationMeta

@Serializable
enum class VisitType { NEW, RETURNING }

data class ModuleInfo(val moduleName: String, val version: String, val isEnabled: Boolean)
