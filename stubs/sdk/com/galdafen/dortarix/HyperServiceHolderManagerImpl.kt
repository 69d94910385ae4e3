// Stand-in for the payment gateway SDK's service holder manager (the SDK is not served by any
// registry): no service holder is ever available, so no payment starts.
package com.galdafen.dortarix

import `in`.dortarix.hyperinteg.HyperServiceHolder

class HyperServiceHolderManagerImpl {
    fun getOrCreate(): HyperServiceHolder? = null
    fun resetActivity() {}
    fun terminate() {}
}
