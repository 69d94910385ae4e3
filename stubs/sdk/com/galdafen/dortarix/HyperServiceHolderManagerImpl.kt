// Stand-in for the payment gateway SDK's service holder manager (the SDK is not served by any
// registry): one service holder per manager, until terminated.
package com.galdafen.dortarix

import `in`.dortarix.hyperinteg.HyperServiceHolder

class HyperServiceHolderManagerImpl {
    private var holder: HyperServiceHolder? = null
    fun getOrCreate(): HyperServiceHolder? = holder ?: HyperServiceHolder().also { holder = it }
    fun resetActivity() {}
    fun terminate() { holder = null }
}
