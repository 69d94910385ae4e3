/*
 * Function object that sets field d to true on the androidx.paging.a it receives. The companion
 * holds one shared instance, so callers need not allocate a new one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PROPERTY_TYPE")
package unnamed

internal class PagingFlagSetter : (androidx.paging.a) -> Unit {
    override fun invoke(target: androidx.paging.a) {
        target.d = true
    }

    companion object {
        val instance = PagingFlagSetter()
    }
}
