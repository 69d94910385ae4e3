// Stand-in for an R8-named lazy-value holder of the MoEngage SDK's data models (the SDK is served by no registry):
// the first commit's merged lambda calls a.a(); the SDK's body is not known, so it gives Unit.
package com.moengage.core.internal.model.data

object a {
    @JvmStatic fun a(): Any = Unit
}
